package com.mobile.gro247.utility.livedata
