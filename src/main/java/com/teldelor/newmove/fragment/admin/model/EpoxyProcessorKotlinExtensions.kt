package com.teldelor.newmove.fragment.admin.model
