package com.teldelor.newmove.epoxy.dashboard.compose
