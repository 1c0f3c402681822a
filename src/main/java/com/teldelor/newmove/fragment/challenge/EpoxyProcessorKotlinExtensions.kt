package com.teldelor.newmove.fragment.challenge
