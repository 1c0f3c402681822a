package com.teldelor.move5.application.ui.moveplus
