/*
 * Declares the dependency-injection graph as a tree of Dagger components. SingletonC is the one
 * root @Component, and each other component is a subcomponent reached from it through a builder
 * module. Following where each builder module is listed, SingletonC leads to ActivityRetainedC and
 * ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and
 * FragmentC to ViewWithFragmentC. The builder entry points on each parent expose the child's
 * builder, so Hilt's component managers can create the child at runtime. The feature interfaces on
 * each component let those features inject at that level and scope.
 */
package com.syrabex;

import com.syrabex.apphome.ui.activity.HomeActivityComponent;
import com.syrabex.applive.business.game.GameLuckyBoxDialogFragmentComponent;
import com.syrabex.applive.business.game.GameLuckyBoxResultDialogFragmentComponent;
import com.syrabex.applive.business.game.GameLuckyBoxViewModelModule;
import com.syrabex.applive.business.ranklist.PartyContributionListFragmentComponent;
import com.syrabex.applive.business.ranklist.PartyContributionListViewModelModule;
import com.syrabex.applive.business.recommendanchor.CallCardRecommendComponent;
import com.syrabex.applive.business.recommendanchor.CallCardRecommendViewModelHiltModule;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemComponent;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemViewModelHiltModule;
import com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordActivityComponent;
import com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordViewModelModule;
import com.syrabex.applive.business.treasurechest.set.TreasureChestSetDialogFragmentComponent;
import com.syrabex.applive.business.treasurechest.set.TreasureChestSetViewModelModule;
import com.syrabex.applive.di.LiveApiModule;
import com.syrabex.applive.di.MessageApiModule;
import com.syrabex.applive.server.api.LiveApiRepoKtEntryPoint;
import com.syrabex.applive.ui.activity.LiveRoomInjector;
import com.syrabex.applive.ui.activity.PartyRoomActivityInjector;
import com.syrabex.appmessage.business.callrecord.CallRecordActivityComponent;
import com.syrabex.appmessage.business.callrecord.CallRecordViewModelModule;
import com.syrabex.appuser.ui.activity.CallCardEntryPoint;
import com.syrabex.feature.facedetector.arouter.ApiServiceEntryPoint;
import com.syrabex.feature.facedetector.di.FaceDetectorModule;
import com.syrabex.feature.facedetector.ui.detector.DetectorActivitySubcomponent;
import com.syrabex.feature.facedetector.ui.detector.DetectorViewModelHiltModule;
import com.syrabex.feature.facedetector.ui.index.StartActivitySubcomponent;
import com.syrabex.guessnumber.arouter.GuessNumberComponent;
import com.syrabex.guessnumber.di.GuessNumberModule;
import com.syrabex.guessnumber.ui.floatad.FloatFragmentInjector;
import com.syrabex.guessnumber.ui.floatad.FloatViewModelHiltModule;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberActivitySubcomponent;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberFragmentSubcomponent;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberViewModelModule;
import com.syrabex.guessnumber.ui.history.GuessNumberHistoryActivitySubcomponent;
import com.syrabex.guessnumber.ui.history.GuessNumberHistoryFragmentSubcomponent;
import com.syrabex.guessnumber.ui.history.GuessNumberHistoryViewModelModule;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankActivityComponent;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankFragmentComponent;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankViewModelModule;
import com.syrabex.guessnumber.ui.rule.GuessNumberRuleActivityComponent;
import com.syrabex.guessnumber.ui.rule.GuessNumberRuleFragmentComponent;
import com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsActivityComponent;
import com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsFragmentComponent;
import com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsViewModelModule;
import com.syrabex.mobile.arouter.AppServiceEntryPoint;
import com.syrabex.mobile.di.NetworkModule;
import com.syrabex.mobile.ui.callcard.CallCardFragmentComponent;
import com.syrabex.mobile.ui.callcard.CallCardViewModelModule;
import com.syrabex.mobile.ui.discountcard.CallDiscountCardFragmentComponent;
import com.syrabex.mobile.ui.discountcard.CallDiscountCardViewModelModule;
import com.syrabex.mobile.ui.main.MainViewModelModule;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardActivityComponent;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardViewModelModule;
import com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessDialogFragmentComponent;
import com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessViewModelModule;
import com.syrabex.report.di.ReportDiModule;
import com.syrabex.report.http.ReportHttpCallback;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import javax.inject.Singleton;

/**
 * Component and subcomponent definitions of the app's dependency graph.
 */
public final class HiltComponents {

    /**
     * Private and empty so the class is never instantiated; it only groups the nested components
     * and modules.
     */
    private HiltComponents() {
    }

    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public abstract static class ServiceC
            implements
            dagger.hilt.android.components.ServiceComponent,
            dagger.hilt.internal.GeneratedComponent {

        /**
         * Bound to ServiceComponentBuilder in ServiceBuilderModule; that generic type is what
         * ServiceComponentManager asks SingletonC for.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }

    /**
     * The only subcomponent whose module list includes ViewWithFragmentBuilderModule, so a
     * ViewWithFragmentC builder can be injected only where a FragmentC graph is in scope. Every
     * fragment-level component interface listed here must stay on this class, or its injection has
     * no binding to reach.
     */
    @dagger.Subcomponent(modules = ViewWithFragmentBuilderModule.class)
    @dagger.hilt.android.scopes.FragmentScoped
    public abstract static class FragmentC
            implements
            GameLuckyBoxDialogFragmentComponent,
            GameLuckyBoxResultDialogFragmentComponent,
            PartyContributionListFragmentComponent,
            TreasureChestPickItemComponent,
            TreasureChestSetDialogFragmentComponent,
            FloatFragmentInjector,
            GuessNumberFragmentSubcomponent,
            GuessNumberHistoryFragmentSubcomponent,
            GuessNumberRankFragmentComponent,
            GuessNumberRuleFragmentComponent,
            GuessNumberStatisticsFragmentComponent,
            CallCardFragmentComponent,
            CallDiscountCardFragmentComponent,
            WeeklyCardSuccessDialogFragmentComponent,
            dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        /**
         * Exposed as FragmentComponentBuilder through FragmentBuilderModule, which ActivityC
         * installs, so every fragment component is built as a child of its activity's component.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /**
     * View component for views tied to a fragment, created only under FragmentC. Bindings here can
     * use fragment-scoped objects, which ViewC under ActivityC cannot.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ViewWithFragmentC
            implements
            dagger.hilt.android.components.ViewWithFragmentComponent,
            dagger.hilt.internal.GeneratedComponent {

        /**
         * Reached as ViewWithFragmentComponentBuilder via ViewWithFragmentBuilderModule.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    @dagger.Subcomponent(
            modules = {
                    CallCardRecommendViewModelHiltModule.ViewModelBindingModule.class,
                    CallCardViewModelModule.CallCardViewModelBinding.class,
                    CallDiscountCardViewModelModule.CallDiscountCardViewModelBinding.class,
                    CallRecordViewModelModule.CallRecordViewModelBindsModule.class,
                    DetectorViewModelHiltModule.DetectorViewModelBindsModule.class,
                    FloatViewModelHiltModule.FloatViewModelBindingModule.class,
                    GameLuckyBoxViewModelModule.GameLuckyBoxViewModelBinding.class,
                    GuessNumberHistoryViewModelModule.GuessNumberHistoryViewModelBindingModule.class,
                    GuessNumberRankViewModelModule.BindsModule.class,
                    GuessNumberStatisticsViewModelModule.BindsModule.class,
                    GuessNumberViewModelModule.GuessNumberViewModelBindingModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    MainViewModelModule.MainViewModelBindingModule.class,
                    PartyContributionListViewModelModule.PartyContributionListViewModelBinding.class,
                    TreasureChestPickItemViewModelHiltModule.TreasureChestPickViewModelBindingModule.class,
                    TreasureChestPickRecordViewModelModule.TreasureChestPickRecordBindingModule.class,
                    TreasureChestSetViewModelModule.TreasureChestSetBindingModule.class,
                    WeeklyCardSuccessViewModelModule.WeeklyCardSuccessViewModelBindingModule.class,
                    WeeklyCardViewModelModule.WeeklyCardViewModelBindingModule.class
            }
    )
    @dagger.hilt.android.scopes.ViewModelScoped
    public abstract static class ViewModelC
            implements
            dagger.hilt.android.components.ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // Bound to ViewModelComponentBuilder in ViewModelBuilderModule, which ActivityRetainedC
        // installs, so ViewModel graphs hang under the retained component rather than under
        // ActivityC.
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /**
     * FragmentBuilderModule and ViewBuilderModule are installed here, so FragmentC and ViewC
     * builders can be obtained only below an ActivityC.
     */
    @dagger.Subcomponent(
            modules = {
                    dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    FragmentBuilderModule.class,
                    ViewBuilderModule.class
            }
    )
    @dagger.hilt.android.scopes.ActivityScoped
    public abstract static class ActivityC
            implements
            HomeActivityComponent,
            CallCardRecommendComponent,
            TreasureChestPickRecordActivityComponent,
            LiveRoomInjector,
            PartyRoomActivityInjector,
            CallRecordActivityComponent,
            CallCardEntryPoint,
            DetectorActivitySubcomponent,
            StartActivitySubcomponent,
            GuessNumberActivitySubcomponent,
            GuessNumberHistoryActivitySubcomponent,
            GuessNumberRankActivityComponent,
            GuessNumberRuleActivityComponent,
            GuessNumberStatisticsActivityComponent,
            WeeklyCardActivityComponent,
            dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // Exposed as ActivityComponentBuilder through ActivityBuilderModule, which is installed in
        // ActivityRetainedC, so each ActivityC is a child of the retained component for that
        // activity.
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    @dagger.Subcomponent(
            modules = {
                    CallCardRecommendViewModelHiltModule.ViewModelKeyModule.class,
                    CallCardViewModelModule.CallCardViewModelKey.class,
                    CallDiscountCardViewModelModule.CallDiscountCardViewModelKey.class,
                    CallRecordViewModelModule.CallRecordViewModelKeyModule.class,
                    DetectorViewModelHiltModule.DetectorViewModelKeyModule.class,
                    FloatViewModelHiltModule.FloatViewModelKeyModule.class,
                    GameLuckyBoxViewModelModule.GameLuckyBoxViewModelKey.class,
                    GuessNumberHistoryViewModelModule.GuessNumberHistoryViewModelKeyModule.class,
                    GuessNumberRankViewModelModule.ViewModelKeyModule.class,
                    GuessNumberStatisticsViewModelModule.ViewModelKeyModule.class,
                    GuessNumberViewModelModule.GuessNumberViewModelKeyModule.class,
                    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    MainViewModelModule.MainViewModelKeyModule.class,
                    ActivityBuilderModule.class,
                    ViewModelBuilderModule.class,
                    PartyContributionListViewModelModule.PartyContributionListViewModelKey.class,
                    TreasureChestPickItemViewModelHiltModule.TreasureChestPickViewModelKeyModule.class,
                    TreasureChestPickRecordViewModelModule.TreasureChestPickRecordKeyModule.class,
                    TreasureChestSetViewModelModule.TreasureChestSetKeyModule.class,
                    WeeklyCardSuccessViewModelModule.WeeklyCardSuccessViewModelKeyModule.class,
                    WeeklyCardViewModelModule.WeeklyCardViewModelKeyModule.class
            }
    )
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public abstract static class ActivityRetainedC
            implements
            dagger.hilt.android.components.ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // Bound to ActivityRetainedComponentBuilder in ActivityRetainedBuilderModule, which
        // SingletonC installs.
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * View component for views hosted directly by an activity, created only under ActivityC
     * through ViewBuilderModule.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ViewC
            implements
            dagger.hilt.android.components.ViewComponent,
            dagger.hilt.internal.GeneratedComponent {

        /**
         * Reached as ViewComponentBuilder via ViewBuilderModule.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    @dagger.Component(
            modules = {
                    dagger.hilt.android.internal.modules.ApplicationContextModule.class,
                    dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    FaceDetectorModule.class,
                    GuessNumberModule.class,
                    NetworkModule.class,
                    LiveApiModule.class,
                    MessageApiModule.class,
                    ActivityRetainedBuilderModule.class,
                    ServiceBuilderModule.class,
                    ReportDiModule.class
            }
    )
    @Singleton
    public abstract static class SingletonC
            implements
            MyApplication_GeneratedInjector,
            LiveApiRepoKtEntryPoint,
            ApiServiceEntryPoint,
            GuessNumberComponent,
            AppServiceEntryPoint,
            ReportHttpCallback,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.components.SingletonComponent,
            dagger.hilt.internal.GeneratedComponent {
    }

    @dagger.Module( subcomponents = ServiceC.class )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ServiceBuilderModule {

        /**
         * Lets callers depend on the generic builder type instead of ServiceC.Builder.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindBuilder(ServiceC.Builder bindBuilder);
    }

    /**
     * Installed in ActivityC, which makes FragmentC its child.
     */
    @dagger.Module( subcomponents = FragmentC.class )
    @dagger.hilt.migration.DisableInstallInCheck
    interface FragmentBuilderModule {

        /**
         * Maps FragmentC.Builder to the builder type that FragmentComponentManager looks up.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindBuilder(FragmentC.Builder bindBuilder);
    }

    /**
     * Installed only in FragmentC, so ViewWithFragmentC exists only below a fragment.
     */
    @dagger.Module( subcomponents = ViewWithFragmentC.class )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewWithFragmentBuilderModule {

        /**
         * Maps ViewWithFragmentC.Builder to the type ViewComponentManager looks up for
         * fragment-bound views.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindBuilder(ViewWithFragmentC.Builder bindBuilder);
    }

    /**
     * Installed in ActivityRetainedC, which makes ViewModelC its child.
     */
    @dagger.Module( subcomponents = ViewModelC.class )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewModelBuilderModule {

        /**
         * Lets the ViewModel factory build a ViewModelC through the generic
         * ViewModelComponentBuilder.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindBuilder(ViewModelC.Builder bindBuilder);
    }

    /**
     * Installed in ActivityRetainedC, which makes ActivityC its child.
     */
    @dagger.Module( subcomponents = ActivityC.class )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityBuilderModule {

        /**
         * Maps ActivityC.Builder to the type ActivityComponentManager looks up.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindBuilder(ActivityC.Builder bindBuilder);
    }

    /**
     * Installed in SingletonC, which makes ActivityRetainedC its direct child.
     */
    @dagger.Module( subcomponents = ActivityRetainedC.class )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityRetainedBuilderModule {

        /**
         * Maps ActivityRetainedC.Builder to the type the retained component manager looks up.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindBuilder(ActivityRetainedC.Builder bindBuilder);
    }

    /**
     * Installed in ActivityC, which makes ViewC its child.
     */
    @dagger.Module( subcomponents = ViewC.class )
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewBuilderModule {

        /**
         * Maps ViewC.Builder to the type ViewComponentManager looks up for activity-hosted views.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindBuilder(ViewC.Builder bindBuilder);
    }
}
