package com.mobile.gro247.coordinators;

/**
 * Each get() returns a new Navigator, so callers share one only if they cache it.
 */
public final class NavigatorFactory implements ka.a
{
	

	
  public  NavigatorFactory() {
}

  @Override
  public final Object get()
  {
    return new Navigator();
  }


  /**
   * Holds a single shared factory; the Navigators it makes are still distinct per call.
   */
  public static final class InstanceHolder {
	    public static final NavigatorFactory INSTANCE = new NavigatorFactory();
	  }

}
