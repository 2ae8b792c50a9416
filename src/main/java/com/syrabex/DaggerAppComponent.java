/*
 * Builds the app's Hilt dependency graph as a tree of nested component objects. A singleton
 * component owns the network service objects, and builders give each child component
 * (activity-retained, activity, fragment, view, ViewModel, service) references to its ancestors.
 * Each singleton service is created lazily once per singleton component through a cached provider.
 * Repositories, repository wrappers and ViewModels are built anew on each request from those
 * shared services. Activities and fragments get their ViewModel factory from the activity
 * component, which pairs the ViewModel key set with a new ViewModel component builder; that
 * component maps each ViewModel class name to a provider that switches on an integer id.
 */
package com.syrabex;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.applive.business.game.GameLuckyBoxDialogFragment;
import com.syrabex.applive.business.game.GameLuckyBoxResultDialogFragment;
import com.syrabex.applive.business.game.GameLuckyBoxViewModel;
import com.syrabex.applive.business.game.GameLuckyBoxViewModelKeySetFactory;
import com.syrabex.applive.business.ranklist.PartyContributionListFragment;
import com.syrabex.applive.business.ranklist.PartyContributionListViewModel;
import com.syrabex.applive.business.ranklist.PartyContributionListViewModelKeySetFactory;
import com.syrabex.applive.business.recommendanchor.CallCardRecommendActivity;
import com.syrabex.applive.business.recommendanchor.CallCardRecommendViewModel;
import com.syrabex.applive.business.recommendanchor.CallCardRecommendViewModelKeySet;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemFragment;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemViewModel;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemViewModelKeySet;
import com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordActivity;
import com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordKeySetProvider;
import com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordViewModel;
import com.syrabex.applive.business.treasurechest.set.TreasureChestSetDialogFragment;
import com.syrabex.applive.business.treasurechest.set.TreasureChestSetKeySetProvider;
import com.syrabex.applive.business.treasurechest.set.TreasureChestSetViewModel;
import com.syrabex.applive.server.api.LiveApiKt;
import com.syrabex.applive.server.api.LiveApiRepoKt;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.applive.ui.activity.PartyRoomActivity;
import com.syrabex.appmessage.business.callrecord.CallRecordActivity;
import com.syrabex.appmessage.business.callrecord.CallRecordViewModel;
import com.syrabex.appmessage.business.callrecord.CallRecordViewModelKeySetProvider;
import com.syrabex.appmessage.server.api.MessageApiKt;
import com.syrabex.appmessage.server.api.MessageApiRepoKt;
import com.syrabex.appuser.ui.activity.CallCardActivity;
import com.syrabex.feature.facedetector.di.FaceDetectorModule;
import com.syrabex.feature.facedetector.http.ApiService;
import com.syrabex.feature.facedetector.ui.detector.DetectorActivity;
import com.syrabex.feature.facedetector.ui.detector.DetectorRepository;
import com.syrabex.feature.facedetector.ui.detector.DetectorViewModel;
import com.syrabex.feature.facedetector.ui.detector.DetectorViewModelKeyFactory;
import com.syrabex.feature.facedetector.ui.index.StartActivity;
import com.syrabex.guessnumber.network.GuessNumberService;
import com.syrabex.guessnumber.ui.floatad.FloatFragment;
import com.syrabex.guessnumber.ui.floatad.FloatRepository;
import com.syrabex.guessnumber.ui.floatad.FloatViewModel;
import com.syrabex.guessnumber.ui.guessnumber.BettingController;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberActivity;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberFragment;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberFragmentMembersInjector;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberRemoteDataSource;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberRepository;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberViewModel;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberViewModelKeySetFactory;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberWheel;
import com.syrabex.guessnumber.ui.history.GuessNumberHistoryActivity;
import com.syrabex.guessnumber.ui.history.GuessNumberHistoryFragment;
import com.syrabex.guessnumber.ui.history.GuessNumberHistoryKeySetFactory;
import com.syrabex.guessnumber.ui.history.GuessNumberHistoryViewModel;
import com.syrabex.guessnumber.ui.history.HistoryRepository;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankActivity;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankFragment;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankRepository;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankViewModel;
import com.syrabex.guessnumber.ui.rule.GuessNumberRuleActivity;
import com.syrabex.guessnumber.ui.rule.GuessNumberRuleFragment;
import com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsActivity;
import com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsFragment;
import com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsViewModel;
import com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsRepository;
import com.syrabex.guessnumber.ui.statistics.ViewModelKeySetProvider;
import com.syrabex.mobile.network.AppService;
import com.syrabex.mobile.ui.callcard.CallCardFragment;
import com.syrabex.mobile.ui.callcard.CallCardRepository;
import com.syrabex.mobile.ui.callcard.CallCardViewModel;
import com.syrabex.mobile.ui.callcard.CallCardViewModelKeySetProvider;
import com.syrabex.mobile.ui.discountcard.CallDiscountCardFragment;
import com.syrabex.mobile.ui.discountcard.CallDiscountCardRepository;
import com.syrabex.mobile.ui.discountcard.CallDiscountCardViewModel;
import com.syrabex.mobile.ui.discountcard.CallDiscountCardViewModelKeySetProvider;
import com.syrabex.mobile.ui.main.MainRepository;
import com.syrabex.mobile.ui.main.MainViewModel;
import com.syrabex.mobile.ui.main.MainViewModelKeySetProvider;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardActivity;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardDataSource;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardRepository;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardViewModel;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardViewModelKeySetProvider;
import com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessDialogFragment;
import com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessRepository;
import com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessViewModel;
import com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessViewModelKeySetProvider;
import com.syrabex.report.http.ReportApi2;
import com.syrabex.report.http.ReportApiKt;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds no state itself; all references live in the nested component objects, each keeping the
 * ancestors it was built with, so every component built under one singleton reaches the same
 * cached services.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Private so the class serves only as a holder for the static entry points below and the nested
   * implementations.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new builder on every call; its module setters only validate their arguments, so
   * build() gives the same graph whichever of them were called.
   */
  public static com.syrabex.DaggerAppComponent.AppComponentBuilder builder() {
    return new com.syrabex.DaggerAppComponent.AppComponentBuilder();
  }

  /**
   * Creates a new singleton component, the same as {@code builder().build()}.
   */
  public static HiltComponents.SingletonC create() {
    // Each call yields a separate singleton component with its own cached service providers, so
    // two calls produce two independent graphs that share no service objects.
    return new com.syrabex.DaggerAppComponent.AppComponentBuilder().build();
  }

  /**
   * Accepts module instances only so callers can pass them; build() takes nothing from the
   * builder's state, so it cannot fail for a missing module.
   */
  public static final class AppComponentBuilder {
    private AppComponentBuilder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks the argument for null.
     */
    @Deprecated
    public com.syrabex.DaggerAppComponent.AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Null throws NullPointerException here; a non-null module is not stored, and returning this
      // lets calls be chained.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * No service object exists when build() returns: the new singleton component's constructor
     * only installs the six providers, and each service is first made when something asks for it.
     */
    public HiltComponents.SingletonC build() {
      return new com.syrabex.DaggerAppComponent.SingletonComponentImpl();
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks the argument for null.
     */
    @Deprecated
    public com.syrabex.DaggerAppComponent.AppComponentBuilder hiltWrapperModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapperModule) {
      Preconditions.checkNotNull(hiltWrapperModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks the argument for null.
     */
    @Deprecated
    public com.syrabex.DaggerAppComponent.AppComponentBuilder faceDetectorHttpModule(
        FaceDetectorModule faceDetectorHttpModule) {
      Preconditions.checkNotNull(faceDetectorHttpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks the argument for null.
     */
    @Deprecated
    public com.syrabex.DaggerAppComponent.AppComponentBuilder guessNumberHttpModule(
        com.syrabex.guessnumber.di.GuessNumberModule guessNumberHttpModule) {
      Preconditions.checkNotNull(guessNumberHttpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks the argument for null.
     */
    @Deprecated
    public com.syrabex.DaggerAppComponent.AppComponentBuilder mobileHttpModule(
        com.syrabex.mobile.di.NetworkModule mobileHttpModule) {
      Preconditions.checkNotNull(mobileHttpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks the argument for null.
     */
    @Deprecated
    public com.syrabex.DaggerAppComponent.AppComponentBuilder liveHttpModule(
        com.syrabex.applive.di.LiveApiModule liveHttpModule) {
      Preconditions.checkNotNull(liveHttpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks the argument for null.
     */
    @Deprecated
    public com.syrabex.DaggerAppComponent.AppComponentBuilder liveMessageHttpModule(
        com.syrabex.applive.di.MessageApiModule liveMessageHttpModule) {
      Preconditions.checkNotNull(liveMessageHttpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks the argument for null.
     */
    @Deprecated
    public com.syrabex.DaggerAppComponent.AppComponentBuilder reportHttpModule(
        com.syrabex.report.di.ReportDiModule reportHttpModule) {
      Preconditions.checkNotNull(reportHttpModule);
      return this;
    }
  }

  /**
   * Needs nothing beyond the singleton component, so build() has no precondition to check; each
   * build makes a new retained component with its own cached lifecycle.
   */
  private static final class ActivityRetainedComponentBuilder implements HiltComponents.ActivityRetainedC.Builder {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private ActivityRetainedComponentBuilder(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedC build() {
      // The singleton reference passes through unchanged, so every retained component built here
      // shares this graph's services.
      return new com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl(singletonCImpl);
    }
  }

  /**
   * Collects the required Activity before build(); the two ancestor references come from the
   * retained component that created this builder.
   */
  private static final class ActivityComponentBuilder implements HiltComponents.ActivityC.Builder {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called; build() refuses to continue while it is still null.
     */
    private Activity activity;

    private ActivityComponentBuilder(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl,
        com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public com.syrabex.DaggerAppComponent.ActivityComponentBuilder activity(Activity activity) {
      // A null argument fails here with NullPointerException, so a builder never holds a null
      // activity that build() would have to catch later.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivityC build() {
      // If activity(...) was never called this throws IllegalStateException naming Activity;
      // otherwise the new activity component gets both ancestors plus the activity as
      // activityParam.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new com.syrabex.DaggerAppComponent.ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries three ancestors so the fragment component, and any view-with-fragment components built
   * from it, reach the same singleton, retained and activity instances as the host activity.
   */
  private static final class FragmentComponentBuilder implements HiltComponents.FragmentC.Builder {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl,
        com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl,
        com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public com.syrabex.DaggerAppComponent.FragmentComponentBuilder fragment(Fragment fragment) {
      // Rejects null immediately, matching the activity builder, so build() only has to detect a
      // setter that was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment when fragment(...) was skipped; the check
      // must come before construction since the fragment is a required component input.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new com.syrabex.DaggerAppComponent.FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Unlike ViewComponentBuilder it also carries the fragment component, so a view built here sits
   * one level deeper, under a fragment rather than directly under the activity.
   */
  private static final class ViewWithFragmentComponentBuilder implements HiltComponents.ViewWithFragmentC.Builder {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl;

    private final com.syrabex.DaggerAppComponent.FragmentComponentImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentComponentBuilder(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl,
        com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl,
        com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl,
        com.syrabex.DaggerAppComponent.FragmentComponentImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public com.syrabex.DaggerAppComponent.ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException naming View when view(...) was never called, before any
      // component is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new com.syrabex.DaggerAppComponent.ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds view components that hang directly off an activity, with no fragment ancestor.
   */
  private static final class ViewComponentBuilder implements HiltComponents.ViewC.Builder {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl;

    private View view;

    private ViewComponentBuilder(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl,
        com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl,
        com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public com.syrabex.DaggerAppComponent.ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewC build() {
      // Same required-input rule as the other builders: no View means IllegalStateException and no
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new com.syrabex.DaggerAppComponent.ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs two inputs before build(); calling a setter again replaces the earlier value, and only
   * the value present when build() runs is passed on.
   */
  private static final class ViewModelComponentBuilder implements HiltComponents.ViewModelC.Builder {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Both this and viewModelLifecycle stay null until their setters run.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl,
        com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public com.syrabex.DaggerAppComponent.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public com.syrabex.DaggerAppComponent.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltComponents.ViewModelC build() {
      // The checks run in this order, so when both inputs are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build creates a new ViewModel component and therefore a fresh set of eighteen
      // ViewModel providers.
      return new com.syrabex.DaggerAppComponent.ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Requires the Service instance; the only ancestor a service component gets is the singleton
   * component.
   */
  private static final class ServiceComponentBuilder implements HiltComponents.ServiceC.Builder {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private Service service;

    private ServiceComponentBuilder(com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public com.syrabex.DaggerAppComponent.ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service when service(...) was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new com.syrabex.DaggerAppComponent.ServiceComponentImpl(singletonCImpl, service);
    }
  }

  /**
   * Leaf component for a view inside a fragment; it keeps its four ancestors and declares no
   * bindings or inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentC {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl;

    private final com.syrabex.DaggerAppComponent.FragmentComponentImpl fragmentCImpl;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * whenever code in the constructor or later reads it.
     */
    private final com.syrabex.DaggerAppComponent.ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl,
        com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl,
        com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl,
        com.syrabex.DaggerAppComponent.FragmentComponentImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Leaf component for a view attached straight to an activity; its ancestors stop at the activity
   * component.
   */
  private static final class ViewCImpl extends HiltComponents.ViewC {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl;

    private final com.syrabex.DaggerAppComponent.ViewCImpl viewCImpl = this;

    private ViewCImpl(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl,
        com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl,
        com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component that supplies the ViewModel factory inputs and builders for fragment,
   * view and ViewModel components, each of which receives this component's singleton and retained
   * ancestors.
   */
  private static final class ActivityComponentImpl extends HiltComponents.ActivityC {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Set from this before the constructor body runs, so the builders returned below always
     * receive a non-null activity component.
     */
    private final com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl = this;

    private ActivityComponentImpl(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl,
        com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new factory-factory on each call from a freshly computed key set and a new
      // ViewModelComponentBuilder; the builder's SavedStateHandle and lifecycle remain unset until
      // the factory code fills them in.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new com.syrabex.DaggerAppComponent.ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Like every other inject method of this class, the body is empty because these activities
     * take no injected members in this graph; calling it leaves the activity unchanged.
     */
    @Override
    public void injectGuessNumberRuleActivity(GuessNumberRuleActivity guessNumberRuleActivity) {
    }

    @Override
    public void injectGuessNumberActivity(GuessNumberActivity guessNumberActivity) {
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Gathers one key from each of eighteen providers into an immutable set rebuilt on every
      // call. ImmutableSet.of drops duplicates, so two equal keys give seventeen elements, and a
      // null key throws NullPointerException. Adding a ViewModel means adding its key here and its
      // provider, id and map entry in ViewModelComponentImpl.
      return ImmutableSet.of(CallCardRecommendViewModelKeySet.provideKeySet(), CallCardViewModelKeySetProvider.provideKeySet(),
          CallDiscountCardViewModelKeySetProvider.provideKeySet(), CallRecordViewModelKeySetProvider.provideKeySet(),
          DetectorViewModelKeyFactory.provideDetectorViewModelKey(), com.syrabex.guessnumber.ui.floatad.ViewModelKeySetFactory.provideKeySet(),
          GameLuckyBoxViewModelKeySetFactory.provideKeySet(), GuessNumberHistoryKeySetFactory.provideKeySet(),
          com.syrabex.guessnumber.ui.rank.ViewModelKeySetFactory.provideKeySet(), ViewModelKeySetProvider.provideKeySet(),
          GuessNumberViewModelKeySetFactory.provideKeySet(), MainViewModelKeySetProvider.provideKeySet(),
          PartyContributionListViewModelKeySetFactory.provideKeySet(), TreasureChestPickItemViewModelKeySet.provideKeySet(),
          TreasureChestPickRecordKeySetProvider.provideKeySet(), TreasureChestSetKeySetProvider.provideKeySet(),
          WeeklyCardSuccessViewModelKeySetProvider.provideKeySet(), WeeklyCardViewModelKeySetProvider.provideKeySet());
    }

    @Override
    public void injectTreasureChestPickRecordActivity(
        TreasureChestPickRecordActivity treasureChestPickRecordActivity) {
    }

    @Override
    public void injectCallCardActivity(CallCardActivity callCardActivity) {
    }

    @Override
    public void injectWeeklyCardActivity(WeeklyCardActivity weeklyCardActivity) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // Each call gives an independent builder; views built from it share this activity's
      // ancestors but have no fragment component.
      return new com.syrabex.DaggerAppComponent.ViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectCallCardRecommendActivity(CallCardRecommendActivity callCardRecommendActivity) {
    }

    @Override
    public void injectGuessNumberStatisticsActivity(
        GuessNumberStatisticsActivity guessNumberStatisticsActivity) {
    }

    @Override
    public void injectDetectorActivity(DetectorActivity detectorActivity) {
    }

    @Override
    public void injectGuessNumberHistoryActivity(
        GuessNumberHistoryActivity guessNumberHistoryActivity) {
    }

    @Override
    public void injectLiveRoomActivity(LiveRoomActivity liveRoomActivity) {
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
    }

    @Override
    public void injectCallRecordActivity(CallRecordActivity callRecordActivity) {
    }

    @Override
    public void injectGuessNumberRankActivity(GuessNumberRankActivity guessNumberRankActivity) {
    }

    @Override
    public void injectPartyRoomActivity(PartyRoomActivity partyRoomActivity) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same construction as the builder inside getHiltInternalFactoryFactory, but handed back
      // directly; each call returns a new builder with no inputs set.
      return new com.syrabex.DaggerAppComponent.ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component itself, so every fragment component built from the result
      // shares the activity's ancestors.
      return new com.syrabex.DaggerAppComponent.FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Per-fragment component; apart from GuessNumberFragment it injects nothing and defers ViewModel
   * wiring to its activity component.
   */
  private static final class FragmentComponentImpl extends HiltComponents.FragmentC {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl;

    /**
     * Initialized before the constructor body, so viewWithFragmentComponentBuilder always passes a
     * non-null fragment component.
     */
    private final com.syrabex.DaggerAppComponent.FragmentComponentImpl fragmentCImpl = this;

    private FragmentComponentImpl(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl,
        com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl,
        com.syrabex.DaggerAppComponent.ActivityComponentImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      // Delegates to the activity component, so fragment ViewModels use the same key set and
      // ViewModel wiring as the host activity; a new factory-factory is still created per call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The returned builder carries all four ancestors, including this fragment component.
      return new com.syrabex.DaggerAppComponent.ViewWithFragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Every inject override of this class except inject(GuessNumberFragment) has an empty body,
     * since those fragments take no injected members in this graph.
     */
    @Override
    public void injectGameLuckyBoxResultDialogFragment(
        GameLuckyBoxResultDialogFragment gameLuckyBoxResultDialogFragment) {
    }

    @Override
    public void injectGuessNumberRuleFragment(
        GuessNumberRuleFragment guessNumberRuleFragment) {
    }

    @Override
    public void injectGuessNumberRankFragment(GuessNumberRankFragment guessNumberRankFragment) {
    }

    @Override
    public void injectTreasureChestSetDialogFragment(
        TreasureChestSetDialogFragment treasureChestSetDialogFragment) {
    }

    @Override
    public void injectCallCardFragment(CallCardFragment callCardFragment) {
    }

    @Override
    public void injectGameLuckyBoxDialogFragment(GameLuckyBoxDialogFragment gameLuckyBoxDialogFragment) {
    }

    @Override
    public void injectCallDiscountCardFragment(
        CallDiscountCardFragment callDiscountCardFragment) {
    }

    @Override
    public void injectPartyContributionListFragment(
        PartyContributionListFragment partyContributionListFragment) {
    }

    @Override
    public void injectFloatFragment(FloatFragment floatFragment) {
    }

    @Override
    public void injectGuessNumberHistoryFragment(
        GuessNumberHistoryFragment guessNumberHistoryFragment) {
    }

    @Override
    public void injectTreasureChestPickItemFragment(
        TreasureChestPickItemFragment treasureChestPickItemFragment) {
    }

    @Override
    public void injectGuessNumberStatisticsFragment(
        GuessNumberStatisticsFragment guessNumberStatisticsFragment) {
    }

    @Override
    public void injectWeeklyCardSuccessDialogFragment(
        WeeklyCardSuccessDialogFragment weeklyCardSuccessDialogFragment) {
    }

    /**
     * GuessNumberFragment is the only fragment here with members to set; the helper returns the
     * instance, but this entry point has nothing to do with it.
     */
    @Override
    public void inject(GuessNumberFragment guessNumberFragment) {
      injectGuessNumberFragment(guessNumberFragment);
    }

    @CanIgnoreReturnValue
    private GuessNumberFragment injectGuessNumberFragment(
        GuessNumberFragment instance) {
      // A new GuessNumberWheel is created on every injection, so injecting the same fragment twice
      // replaces its wheel instead of reusing it, and no two fragments share one.
      GuessNumberFragmentMembersInjector.injectGuessNumberWheel(instance, new GuessNumberWheel());
      // Likewise a new BettingController goes in through injectBettingListHelper; neither object
      // comes from a cached provider.
      GuessNumberFragmentMembersInjector.injectBettingListHelper(instance, new BettingController());
      return instance;
    }
  }

  /**
   * One instance per build of ViewModelComponentBuilder. Its constructor creates eighteen
   * id-tagged providers, getHiltViewModelMap exposes them by class name, and the private helpers
   * build repositories over the singleton's cached services.
   */
  private static final class ViewModelComponentImpl extends HiltComponents.ViewModelC {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private final com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Already set when initialize runs from the constructor, which is what lets each
     * ViewModelProvider2 call back into the helper methods of this instance.
     */
    private final com.syrabex.DaggerAppComponent.ViewModelComponentImpl viewModelCImpl = this;

    /**
     * This field and the seventeen that follow stay null until initialize runs; none is wrapped in
     * DoubleCheck, so each get() builds a new ViewModel.
     */
    private Provider<CallCardRecommendViewModel> callCardRecommendViewModelProvider;

    private Provider<CallCardViewModel> callCardViewModelProvider;

    private Provider<CallDiscountCardViewModel> callDiscountCardViewModelProvider;

    private Provider<CallRecordViewModel> callRecordViewModelProvider;

    private Provider<DetectorViewModel> detectorViewModelProvider;

    private Provider<FloatViewModel> floatViewModelProvider;

    private Provider<GameLuckyBoxViewModel> gameLuckyBoxViewModelProvider;

    private Provider<GuessNumberHistoryViewModel> guessNumberHistoryViewModelProvider;

    private Provider<GuessNumberRankViewModel> guessNumberRankViewModelProvider;

    private Provider<GuessNumberStatisticsViewModel> guessNumberStatisticsViewModelProvider;

    private Provider<GuessNumberViewModel> guessNumberViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PartyContributionListViewModel> partyContributionListViewModelProvider;

    private Provider<TreasureChestPickItemViewModel> treasureChestPickItemViewModelProvider;

    private Provider<TreasureChestPickRecordViewModel> treasureChestPickRecordViewModelProvider;

    private Provider<TreasureChestSetViewModel> treasureChestSetViewModelProvider;

    private Provider<WeeklyCardSuccessViewModel> weeklyCardSuccessViewModelProvider;

    private Provider<WeeklyCardViewModel> weeklyCardViewModelProvider;

    private ViewModelComponentImpl(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl,
        com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Must remain the last step of construction: the providers it creates call helpers that read
      // singletonCImpl, which is assigned just above.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Wraps the cached GuessNumberService in a new GuessNumberRemoteDataSource;
     * guessNumberViewModelFactory is its only caller and adds a second layer on top.
     */
    private GuessNumberRemoteDataSource guessNumberViewModelHelper() {
      return new GuessNumberRemoteDataSource(singletonCImpl.provideGuessNumberServiceProvider.get());
    }

    /**
     * Like every repository helper here, builds a new object per call around a service the
     * singleton component creates once, so the service is shared while the repository is not.
     */
    private FloatRepository floatViewModelFactory() {
      return new FloatRepository(singletonCImpl.provideGuessNumberServiceProvider.get());
    }

    /**
     * Reads the same cached GuessNumberService as the float, history, rank and guess-number
     * helpers, so all five share one service object.
     */
    private GuessNumberStatisticsRepository guessNumberStatisticsViewModelFactory() {
      return new GuessNumberStatisticsRepository(singletonCImpl.provideGuessNumberServiceProvider.get());
    }

    private CallDiscountCardRepository callDiscountCardViewModelFactory() {
      return new CallDiscountCardRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * Uses the face-detector ApiService, the same cached instance that getApiService on the
     * singleton component returns.
     */
    private DetectorRepository detectorViewModelFactory() {
      return new DetectorRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Two-level build: weeklyCardRepo makes a new WeeklyCardDataSource, which is wrapped in a new
     * WeeklyCardRepository; only the AppService underneath is shared.
     */
    private WeeklyCardRepository weeklyCardViewModelFactory() {
      return new WeeklyCardRepository(weeklyCardRepo());
    }

    private WeeklyCardDataSource weeklyCardRepo() {
      return new WeeklyCardDataSource(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * Reads the MessageApiKt provider, created once per singleton component; CallRecordViewModel,
     * id 3, is the only caller.
     */
    private MessageApiRepoKt messageApiRepo() {
      return new MessageApiRepoKt(singletonCImpl.provideMessageApiKtProvider.get());
    }

    /**
     * Chain for id 10: cached GuessNumberService, then a new GuessNumberRemoteDataSource, then a
     * new GuessNumberRepository, which is what GuessNumberViewModel receives.
     */
    private GuessNumberRepository guessNumberViewModelFactory() {
      return new GuessNumberRepository(guessNumberViewModelHelper());
    }

    private HistoryRepository guessNumberHistoryViewModelFactory() {
      return new HistoryRepository(singletonCImpl.provideGuessNumberServiceProvider.get());
    }

    private GuessNumberRankRepository guessNumberRankViewModelFactory() {
      return new GuessNumberRankRepository(singletonCImpl.provideGuessNumberServiceProvider.get());
    }

    /**
     * AppService sits under five helpers (main, call card, discount card, weekly card data source
     * and weekly card success), all reusing the one cached instance.
     */
    private MainRepository mainViewModelFactory() {
      return new MainRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    private CallCardRepository callCardViewModelFactory() {
      return new CallCardRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    private WeeklyCardSuccessRepository weeklyCardSuccessViewModelFactory() {
      return new WeeklyCardSuccessRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 17 must pair with the matching cases in ViewModelProvider2.get; creating a
      // provider builds nothing, and an id with no case would only fail, with AssertionError, on
      // its first get().
      this.callCardRecommendViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.callCardViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.callDiscountCardViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.callRecordViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.detectorViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.floatViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.gameLuckyBoxViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.guessNumberHistoryViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.guessNumberRankViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.guessNumberStatisticsViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.guessNumberViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mainViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.partyContributionListViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.treasureChestPickItemViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.treasureChestPickRecordViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.treasureChestSetViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.weeklyCardSuccessViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.weeklyCardViewModelProvider = new ViewModelProvider2<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilt on every call, presized for 18 entries; ImmutableMap's build() throws
      // IllegalArgumentException if a class name is put twice. The raw Provider casts let each
      // typed field stand as Provider<ViewModel>. Keys are fully qualified class names written as
      // strings, so they do not follow a rename or move of the class.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(18).put("com.syrabex.applive.business.recommendanchor.CallCardRecommendViewModel", ((Provider) callCardRecommendViewModelProvider))
          .put("com.syrabex.mobile.ui.callcard.CallCardViewModel", ((Provider) callCardViewModelProvider))
          .put("com.syrabex.mobile.ui.discountcard.CallDiscountCardViewModel", ((Provider) callDiscountCardViewModelProvider))
          .put("com.syrabex.appmessage.business.callrecord.CallRecordViewModel", ((Provider) callRecordViewModelProvider))
          .put("com.syrabex.feature.facedetector.ui.detector.DetectorViewModel", ((Provider) detectorViewModelProvider))
          .put("com.syrabex.guessnumber.ui.floatad.FloatViewModel", ((Provider) floatViewModelProvider))
          .put("com.syrabex.applive.business.game.GameLuckyBoxViewModel", ((Provider) gameLuckyBoxViewModelProvider))
          .put("com.syrabex.guessnumber.ui.history.GuessNumberHistoryViewModel", ((Provider) guessNumberHistoryViewModelProvider))
          .put("com.syrabex.guessnumber.ui.rank.GuessNumberRankViewModel", ((Provider) guessNumberRankViewModelProvider))
          .put("com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsViewModel", ((Provider) guessNumberStatisticsViewModelProvider))
          .put("com.syrabex.guessnumber.ui.guessnumber.GuessNumberViewModel", ((Provider) guessNumberViewModelProvider))
          .put("com.syrabex.mobile.ui.main.MainViewModel", ((Provider) mainViewModelProvider))
          .put("com.syrabex.applive.business.ranklist.PartyContributionListViewModel", ((Provider) partyContributionListViewModelProvider))
          .put("com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemViewModel", ((Provider) treasureChestPickItemViewModelProvider))
          .put("com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordViewModel", ((Provider) treasureChestPickRecordViewModelProvider))
          .put("com.syrabex.applive.business.treasurechest.set.TreasureChestSetViewModel", ((Provider) treasureChestSetViewModelProvider))
          .put("com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessViewModel", ((Provider) weeklyCardSuccessViewModelProvider))
          .put("com.syrabex.mobile.ui.weeklycard.WeeklyCardViewModel", ((Provider) weeklyCardViewModelProvider))
          .build();
    }

    /**
     * One provider class covers all eighteen ViewModels by switching on id; the unchecked cast to
     * T is correct only while each id is assigned to the field of the matching type in initialize.
     */
    private static final class ViewModelProvider2<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final com.syrabex.DaggerAppComponent.ViewModelComponentImpl viewModelCImpl;

      /**
       * Fixed at construction and selects the switch case, so a provider always yields the same
       * ViewModel type.
       */
      private final int id;

      ViewModelProvider2(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl,
          com.syrabex.DaggerAppComponent.ViewModelComponentImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: for id 9, get() calls guessNumberStatisticsViewModelFactory, which reads the
        // cached GuessNumberService and returns a new GuessNumberStatisticsViewModel over a new
        // repository; a second get() repeats everything but the service creation.
        switch (id) {
          case 0: // com.syrabex.applive.business.recommendanchor.CallCardRecommendViewModel 
          // Ids 0, 6, 12, 13, 14 and 15 take a LiveApiRepoKt straight from the singleton
          // component, which makes a new repository each call over one shared LiveApiKt.
          return (T) new CallCardRecommendViewModel(singletonCImpl.provideLiveApiRepoKt());

          case 1: // com.syrabex.mobile.ui.callcard.CallCardViewModel 
          // Ids that go through viewModelCImpl use the helpers above, so each ViewModel gets its
          // own repository chain.
          return (T) new CallCardViewModel(viewModelCImpl.callCardViewModelFactory());

          case 2: // com.syrabex.mobile.ui.discountcard.CallDiscountCardViewModel 
          return (T) new CallDiscountCardViewModel(viewModelCImpl.callDiscountCardViewModelFactory());

          case 3: // com.syrabex.appmessage.business.callrecord.CallRecordViewModel 
          // Goes through messageApiRepo, making CallRecordViewModel the only ViewModel here built
          // on the message API.
          return (T) new CallRecordViewModel(viewModelCImpl.messageApiRepo());

          case 4: // com.syrabex.feature.facedetector.ui.detector.DetectorViewModel 
          return (T) new DetectorViewModel(viewModelCImpl.detectorViewModelFactory());

          case 5: // com.syrabex.guessnumber.ui.floatad.FloatViewModel 
          return (T) new FloatViewModel(viewModelCImpl.floatViewModelFactory());

          case 6: // com.syrabex.applive.business.game.GameLuckyBoxViewModel 
          return (T) new GameLuckyBoxViewModel(singletonCImpl.provideLiveApiRepoKt());

          case 7: // com.syrabex.guessnumber.ui.history.GuessNumberHistoryViewModel 
          return (T) new GuessNumberHistoryViewModel(viewModelCImpl.guessNumberHistoryViewModelFactory());

          case 8: // com.syrabex.guessnumber.ui.rank.GuessNumberRankViewModel 
          return (T) new GuessNumberRankViewModel(viewModelCImpl.guessNumberRankViewModelFactory());

          case 9: // com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsViewModel 
          return (T) new GuessNumberStatisticsViewModel(viewModelCImpl.guessNumberStatisticsViewModelFactory());

          case 10: // com.syrabex.guessnumber.ui.guessnumber.GuessNumberViewModel 
          return (T) new GuessNumberViewModel(viewModelCImpl.guessNumberViewModelFactory());

          case 11: // com.syrabex.mobile.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.mainViewModelFactory());

          case 12: // com.syrabex.applive.business.ranklist.PartyContributionListViewModel 
          return (T) new PartyContributionListViewModel(singletonCImpl.provideLiveApiRepoKt());

          case 13: // com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemViewModel 
          return (T) new TreasureChestPickItemViewModel(singletonCImpl.provideLiveApiRepoKt());

          case 14: // com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordViewModel 
          return (T) new TreasureChestPickRecordViewModel(singletonCImpl.provideLiveApiRepoKt());

          case 15: // com.syrabex.applive.business.treasurechest.set.TreasureChestSetViewModel 
          return (T) new TreasureChestSetViewModel(singletonCImpl.provideLiveApiRepoKt());

          case 16: // com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessViewModel 
          return (T) new WeeklyCardSuccessViewModel(viewModelCImpl.weeklyCardSuccessViewModelFactory());

          case 17: // com.syrabex.mobile.ui.weeklycard.WeeklyCardViewModel 
          // Uses the two-level weekly card chain, so this ViewModel holds a repository that holds
          // a data source around the shared AppService.
          return (T) new WeeklyCardViewModel(viewModelCImpl.weeklyCardViewModelFactory());

          // Reached only for an id outside 0 to 17; initialize never passes one, and the error
          // carries the id for diagnosis.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the singleton and activity components; each activity component built from it
   * shares this instance and its cached lifecycle.
   */
  private static final class ActivityRetainedComponentImpl extends HiltComponents.ActivityRetainedC {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    /**
     * Set before the constructor body, so initialize and activityComponentBuilder always pass a
     * non-null retained component.
     */
    private final com.syrabex.DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs in the constructor so activityRetainedLifecycleProvider is set before
      // getActivityRetainedLifecycle can be called.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first lifecycle object, so every getActivityRetainedLifecycle call
      // on this component returns the same one; another retained component gets its own.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder receives this retained component, which is how activities under it
      // share the same retained lifecycle.
      return new com.syrabex.DaggerAppComponent.ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is defined; any other id throws AssertionError from get().
     */
    private static final class ActivityRetainedProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final int id;

      ActivityRetainedProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Called at most once per retained component because the provider is always read through
          // its DoubleCheck wrapper.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component; it holds only the singleton ancestor and adds no bindings.
   */
  private static final class ServiceComponentImpl extends HiltComponents.ServiceC {
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl;

    private final com.syrabex.DaggerAppComponent.ServiceComponentImpl serviceCImpl = this;

    private ServiceComponentImpl(
        com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  private static final class SingletonComponentImpl extends HiltComponents.SingletonC {
    /**
     * Initialized before the constructor body, so initialize can hand this instance to each
     * SingletonProvider.
     */
    private final com.syrabex.DaggerAppComponent.SingletonComponentImpl singletonCImpl = this;

    /**
     * This and the five provider fields below stay null until initialize runs; the getters below
     * and the ViewModel component read them, so initialize must come first.
     */
    private Provider<LiveApiKt> provideLiveApiKtProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<GuessNumberService> provideGuessNumberServiceProvider;

    private Provider<AppService> provideAppServiceProvider;

    private Provider<ReportApiKt> provideReportApiKtProvider;

    private Provider<MessageApiKt> provideMessageApiKtProvider;

    private SingletonComponentImpl() {

      // Runs during construction, which is why build() and create() return a component whose
      // getters work at once.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each SingletonProvider is wrapped in DoubleCheck, which calls its get() once under a lock,
      // caches the result and returns that object to every later caller. So per singleton
      // component there is one LiveApiKt, one ApiService, one GuessNumberService, one AppService,
      // one ReportApiKt and one MessageApiKt.
      this.provideLiveApiKtProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 0));
      this.provideApiServiceProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 1));
      this.provideGuessNumberServiceProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 2));
      this.provideAppServiceProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 3));
      this.provideReportApiKtProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 4));
      this.provideMessageApiKtProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 5));
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Each service component built from this builder shares this singleton's cached services.
      return new com.syrabex.DaggerAppComponent.ServiceComponentBuilder(singletonCImpl);
    }

    @Override
    public ApiService getApiService() {
      // Returns the cached instance, the same one DetectorRepository receives through
      // detectorViewModelFactory.
      return provideApiServiceProvider.get();
    }

    /**
     * Empty: the application class takes no injected members in this graph.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
    }

    @Override
    public ReportApi2 getReportRepository() {
      // Not cached: each call returns a new ReportApi2, though all of them wrap the same
      // ReportApiKt.
      return new ReportApi2(provideReportApiKtProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set on every call, as no value is contributed to this flag set
      // in this graph.
      return ImmutableSet.of();
    }

    @Override
    public GuessNumberService getGuessNumberService() {
      // Returns the same object the guess-number repositories are built on.
      return provideGuessNumberServiceProvider.get();
    }

    @Override
    public AppService getAppService() {
      // Returns the same object every AppService-based repository receives.
      return provideAppServiceProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call yields a new builder and so, after build(), a new retained component with its
      // own lifecycle.
      return new com.syrabex.DaggerAppComponent.ActivityRetainedComponentBuilder(singletonCImpl);
    }

    @Override
    public LiveApiRepoKt provideLiveApiRepoKt() {
      // Called by ViewModelProvider2 for ids 0, 6 and 12 to 15; each call makes a new
      // LiveApiRepoKt, and only the LiveApiKt inside is shared.
      return new LiveApiRepoKt(provideLiveApiKtProvider.get());
    }

    /**
     * Dispatches on id to the static factory for each service; initialize wraps every instance in
     * DoubleCheck, so each case runs at most once per singleton component.
     */
    private static final class SingletonProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final int id;

      SingletonProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 5 match the order in initialize; the cast to T relies on that pairing with the
        // field each provider is assigned to.
        switch (id) {
          case 0: // com.syrabex.applive.server.api.LiveApiKt 
          return (T) com.syrabex.applive.di.LiveApiProvider.provideLiveApi();

          case 1: // com.syrabex.feature.facedetector.http.ApiService 
          return (T) com.syrabex.feature.facedetector.di.ApiServiceFactory.provideApiService();

          case 2: // com.syrabex.guessnumber.network.GuessNumberService 
          return (T) com.syrabex.guessnumber.di.GuessNumberServiceFactory.provideGuessNumberService();

          case 3: // com.syrabex.mobile.network.AppService 
          return (T) com.syrabex.mobile.di.AppServiceFactory.provideAppService();

          case 4: // com.syrabex.report.http.ReportApiKt 
          return (T) com.syrabex.report.di.ReportApiProvider.provideReportApi();

          case 5: // com.syrabex.appmessage.server.api.MessageApiKt 
          return (T) com.syrabex.applive.di.MessageApiProvider.provideMessageApi();

          // Reached only for an id outside 0 to 5, which initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
