/*
 * Provider that returns a new Navigator on each get(). InstanceHolder keeps one shared factory.
 */
package com.mobile.gro247.coordinators;

import javax.inject.Provider;

public final class NavigatorFactory implements Provider
{
	

	
  public  NavigatorFactory() {
}

  @Override
  public final Object get()
  {
    return new Navigator();
  }


  public static final class InstanceHolder {
	    public static final NavigatorFactory INSTANCE = new NavigatorFactory();
	  }

}
