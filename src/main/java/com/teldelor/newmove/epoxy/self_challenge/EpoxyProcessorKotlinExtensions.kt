package com.teldelor.newmove.epoxy.self_challenge
