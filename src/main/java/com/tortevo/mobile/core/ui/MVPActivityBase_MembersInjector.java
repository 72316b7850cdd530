/*
 * Fills the eight injectable fields of an MVPActivityBase with values from Dagger providers given
 * at construction. create wraps the constructor. injectMembers then pulls one value from each
 * provider for a built activity instance and writes it straight into the matching field, so those
 * fields must be visible from this package. The two static helpers set only the view or the
 * presenter, which lets a caller inject just those two.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVPActivityBase_MembersInjector<V extends BaseView, P extends BasePresenter> implements MembersInjector<MVPActivityBase<V, P>> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * The view and presenter types are generic, so each concrete activity supplies providers for its
   * own V and P.
   */
  private final Provider<V> viewMVPProvider;

  private final Provider<P> presenterProvider;

  public MVPActivityBase_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider, 
      Provider<ControllersManager> controllersManagerProvider, 
      Provider<ForceUpdateController> forceUpdateControllerProvider, 
      Provider<UnAuthorizedController> unAuthorizedControllerProvider, 
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider, 
      Provider<IStaticConfig> staticConfigProvider, 
      Provider<V> viewMVPProvider, 
      Provider<P> presenterProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider shows
    // up later as a NullPointerException in injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert controllersManagerProvider != null;
    this.controllersManagerProvider = controllersManagerProvider;
    assert forceUpdateControllerProvider != null;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    assert unAuthorizedControllerProvider != null;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    assert apptimizeUseCaseProvider != null;
    this.apptimizeUseCaseProvider = apptimizeUseCaseProvider;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseView, P extends BasePresenter> MembersInjector<MVPActivityBase<V, P>> create(
      Provider<AnalyticsTracker> analyticsProvider, 
      Provider<ControllersManager> controllersManagerProvider, 
      Provider<ForceUpdateController> forceUpdateControllerProvider, 
      Provider<UnAuthorizedController> unAuthorizedControllerProvider, 
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider, 
      Provider<IStaticConfig> staticConfigProvider, 
      Provider<V> viewMVPProvider, 
      Provider<P> presenterProvider) {  
      return new MVPActivityBase_MembersInjector<V, P>(
          analyticsProvider, 
          controllersManagerProvider, 
          forceUpdateControllerProvider, 
          unAuthorizedControllerProvider, 
          apptimizeUseCaseProvider, 
          staticConfigProvider, 
          viewMVPProvider, 
          presenterProvider);
  }


  /**
   * A provider may return a new object or a shared one on each get(), depending on its binding
   * scope, so calling this twice can replace earlier values.
   */
  @Override
  public void injectMembers(MVPActivityBase<V, P> instance) {
    // Fails fast with a clear message rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.controllersManager = controllersManagerProvider.get();
    instance.forceUpdateController = forceUpdateControllerProvider.get();
    instance.unAuthorizedController = unAuthorizedControllerProvider.get();
    instance.apptimizeUseCase = apptimizeUseCaseProvider.get();
    instance.staticConfig = staticConfigProvider.get();
    instance.viewMVP = viewMVPProvider.get();
    instance.presenter = presenterProvider.get();
  }
  
  /**
   * Calls the provider once and overwrites any view already set.
   */
  public static <V extends BaseView, P extends BasePresenter> void injectViewMVP(MVPActivityBase<V, P> instance, Provider<V> viewMVPProvider) {
    instance.viewMVP = viewMVPProvider.get();
  }
  
  /**
   * Calls the provider once and overwrites any presenter already set.
   */
  public static <V extends BaseView, P extends BasePresenter> void injectPresenter(MVPActivityBase<V, P> instance, Provider<P> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
