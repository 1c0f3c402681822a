package com.teldelor.move5
