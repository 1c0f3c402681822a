package com.teldelor.newmove.epoxy.challenge
