package com.teldelor.newmove.epoxy.country_selection
