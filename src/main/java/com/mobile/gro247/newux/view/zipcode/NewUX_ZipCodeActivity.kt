/*
 * Declares another zip code screen that inherits everything from NewUXLocationActivity.
 */
package com.mobile.gro247.newux.view.zipcode

import com.mobile.gro247.newux.view.location.NewUXLocationActivity

class NewUX_ZipCodeActivity :NewUXLocationActivity()
