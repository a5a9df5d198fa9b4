/*
 * Chooses what get() builds from one shared provider, using an index fixed at construction.
 * Indexes 0 to 2 read a Navigator and build a FosAccountCoordinator, an OffersCoordinator or an
 * AgentFilterCoordinator. Any other index reads a FOSDashBoardAPIService and wraps it in a
 * FOSAgentDashBoardRepository. Each call makes a new object.
 */
package com.mobile.gro247.coordinators;

import com.mobile.gro247.repos.fos.FOSAgentDashBoardRepository;
import com.mobile.gro247.service.network.agentdashboard.FOSDashBoardAPIService;

import navigation.fos.AgentFilterCoordinator;

public final class FosDashboardFactory implements javax.inject.Provider<Object>
{
  public final int index;

  /**
   * For indexes outside 0 to 2 this provider must return a FOSDashBoardAPIService; otherwise the
   * cast in get() throws ClassCastException.
   */
  public final javax.inject.Provider<?> navigatorProvider;
  
  public FosDashboardFactory(javax.inject.Provider<?> navigatorProvider,  int switchingProvider) {
  this.index=switchingProvider;
  this.navigatorProvider = navigatorProvider;}
  
  @Override
  public final Object get()
  {	  switch(index) {
	  case 0:
      return instance((Navigator) navigatorProvider.get());

	  case 1:
	      return instance1((Navigator) navigatorProvider.get());
	  
	  case 2:
	      return instance2((Navigator) navigatorProvider.get());
	      
	  default:
	      return instance3((FOSDashBoardAPIService) navigatorProvider.get());
	  }
  }

  /**
   * Made with the no-argument constructor; the Navigator is then set by writing the field
   * directly.
   */
  private static FosAccountCoordinator instance(Navigator navigator) {
    FosAccountCoordinator instance = new FosAccountCoordinator();
    instance.navigator = navigator;
    return instance;
  }

  private static OffersCoordinator instance1(Navigator navigator) {
	    OffersCoordinator instance = new OffersCoordinator();
	    instance.navigator = navigator;
	    return instance;
	  }
  
  // The navigator is fetched but not set on this coordinator.
  private static AgentFilterCoordinator instance2(Navigator navigator) {
	    AgentFilterCoordinator instance = new AgentFilterCoordinator();
	    return instance;
	  }
  
  private static FOSAgentDashBoardRepository instance3(FOSDashBoardAPIService fosDashBoardAPIService) {
	    return new FOSAgentDashBoardRepository(fosDashBoardAPIService);
	  }
}
