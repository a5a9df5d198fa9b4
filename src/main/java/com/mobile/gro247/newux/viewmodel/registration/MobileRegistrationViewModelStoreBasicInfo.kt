package com.mobile.gro247.newux.viewmodel.registration
