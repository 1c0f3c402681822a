package com.teldelor.newmove.epoxy.stephistory
