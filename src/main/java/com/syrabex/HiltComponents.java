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
     * Holds the component and subcomponent types only; no instance of this class is ever made.
     */
    private HiltComponents() {
    }

    /**
     * Declares no modules of its own, so a ServiceC sees only bindings inherited from its parent.
     */
    @g6.k_2
    @p6.f_2
    public abstract static class ServiceC
            implements
            i6.g_2,
            s6.b {

        @g6.k_2.a_2
        interface Builder extends k6.g_2 {
        }
    }

    /**
     * The only subcomponent whose module list includes ServiceBuilderModule, so a ServiceC builder
     * can be injected only where a FragmentC graph is in scope. Every fragment-level component
     * interface listed here must stay on this class, or its injection has no binding to reach.
     */
    @g6.k_2(modules = ServiceBuilderModule.class)
    @p6.c_2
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
            i6.c_2,
            dagger.hilt.android.internal.lifecycle.a_2.c_2,
            ViewComponentManager.b,
            s6.b {

        @g6.k_2.a_2
        interface Builder extends k6.c_2 {
        }
    }

    /**
     * Declares no modules of its own, so a ViewWithFragmentC sees only bindings inherited from its
     * parent.
     */
    @g6.k_2
    @p6.f_2
    public abstract static class ViewWithFragmentC
            implements
            i6.e_2,
            s6.b {

        @g6.k_2.a_2
        interface Builder extends k6.e_2 {
        }
    }

    /**
     * The modules here are the ViewModel binding halves; the matching key halves are installed on
     * ActivityRetainedC. Adding a ViewModel needs both halves, one in each list, or the factory
     * either lacks the key or lacks the instance.
     */
    @g6.k_2(
            modules = {
                    CallCardRecommendViewModelHiltModule.ViewModelBindingModule.class,
                    CallCardViewModelModule.CallCardViewModelBinding.class,
                    CallDiscountCardViewModelModule.CallDiscountCardViewModelBinding.class,
                    CallRecordViewModelModule.CallRecordViewModelBindsModule.class,
                    DetectorViewModelHiltModule.DetectorViewModelBindsModule.class,
                    FloatViewModelHiltModule.FloatViewModelBindingModule.class,
                    GameLuckyBoxViewModelModule.GameLuckyBoxViewModelBinding.class,
                    GuessNumberHistoryViewModelModule.GuessNumberHistoryViewModelBindingModule.class,
                    GuessNumberRankViewModelModule.BindViewModelModule.class,
                    GuessNumberStatisticsViewModelModule.ViewModelBindingModule.class,
                    GuessNumberViewModelModule.GuessNumberViewModelBindingModule.class,
                    dagger.hilt.android.internal.lifecycle.g_2.class,
                    MainViewModelModule.MainViewModelBindingModule.class,
                    PartyContributionListViewModelModule.PartyContributionListViewModelBinding.class,
                    TreasureChestPickItemViewModelHiltModule.TreasureChestPickViewModelBindingModule.class,
                    TreasureChestPickRecordViewModelModule.TreasureChestPickRecordBindingModule.class,
                    TreasureChestSetViewModelModule.TreasureChestSetBindingModule.class,
                    WeeklyCardSuccessViewModelModule.WeeklyCardSuccessViewModelBindingModule.class,
                    WeeklyCardViewModelModule.WeeklyCardViewModelBindingModule.class
            }
    )
    @p6.e_2
    public abstract static class ViewModelC
            implements
            i6.f_2,
            HiltViewModelFactory.c_2,
            s6.b {

        @g6.k_2.a_2
        interface Builder extends k6.f_2 {
        }
    }

    /**
     * FragmentBuilderModule and ViewWithFragmentBuilderModule are installed here, so FragmentC and
     * ViewWithFragmentC builders can be obtained only below an ActivityC.
     */
    @g6.k_2(
            modules = {
                    dagger.hilt.android.internal.modules.f_2.class,
                    dagger.hilt.android.internal.lifecycle.e_2.class,
                    FragmentBuilderModule.class,
                    ViewWithFragmentBuilderModule.class
            }
    )
    @p6.b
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
            i6.a_2,
            dagger.hilt.android.internal.lifecycle.a_2.a_3,
            dagger.hilt.android.internal.lifecycle.f_2,
            dagger.hilt.android.internal.managers.g_2.a_2,
            ViewComponentManager.a_2,
            s6.b {

        @g6.k_2.a_2
        interface Builder extends k6.a_2 {
        }
    }

    /**
     * Holds the ViewModel key modules, paired one for one with the binding modules on ViewModelC.
     * ActivityBuilderModule and ViewModelBuilderModule are installed here, so ActivityC and
     * ViewModelC builders are reachable only from within this component.
     */
    @g6.k_2(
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
                    dagger.hilt.android.internal.managers.j_2.class,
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
    @p6.a_2
    public abstract static class ActivityRetainedC
            implements
            i6.b,
            dagger.hilt.android.internal.managers.a_2.a_3,
            dagger.hilt.android.internal.managers.i_2,
            s6.b {

        @g6.k_2.a_2
        interface Builder extends k6.b {
        }
    }

    /**
     * Declares no modules of its own, so a ViewC sees only bindings inherited from its parent.
     */
    @g6.k_2
    @p6.d
    public abstract static class ViewC
            implements
            i6.d,
            s6.b {

        @g6.k_2.a_2
        interface Builder extends k6.d {
        }
    }

    @g6.d(
            modules = {
                    dagger.hilt.android.internal.modules.c_2.class,
                    dagger.hilt.android.flags.b.class,
                    FaceDetectorModule.class,
                    GuessNumberModule.class,
                    NetworkModule.class,
                    LiveApiModule.class,
                    MessageApiModule.class,
                    ActivityRetainedBuilderModule.class,
                    ViewBuilderModule.class,
                    ReportDiModule.class
            }
    )
    @Singleton
    public abstract static class SingletonC
            implements
            AppEntryPoint,
            LiveApiRepoKtEntryPoint,
            ApiServiceEntryPoint,
            GuessNumberComponent,
            AppServiceEntryPoint,
            ReportHttpCallback,
            dagger.hilt.android.flags.a_2.b,
            dagger.hilt.android.internal.managers.h_2,
            dagger.hilt.android.internal.managers.k_2.a_2,
            r6.a_2,
            s6.b {
    }

    /**
     * Each builder module below names exactly one subcomponent and binds that subcomponent's
     * Builder to the interface it extends. The type returned must match the interface in that
     * Builder's extends clause, or the binding does not line up.
     */
    @g6.h_2( subcomponents = ServiceC.class )
    @b7.b
    interface ServiceBuilderModule {

        /**
         * The parameter is the concrete builder; the return type is the interface callers ask for.
         */
        @g6.a_2
        k6.g_2 bindBuilder(ServiceC.Builder bindBuilder);
    }

    @g6.h_2( subcomponents = FragmentC.class )
    @b7.b
    interface FragmentBuilderModule {

        @g6.a_2
        k6.c_2 bindBuilder(FragmentC.Builder bindBuilder);
    }

    @g6.h_2( subcomponents = ViewWithFragmentC.class )
    @b7.b
    interface ViewWithFragmentBuilderModule {

        @g6.a_2
        k6.e_2 bindBuilder(ViewWithFragmentC.Builder bindBuilder);
    }

    @g6.h_2( subcomponents = ViewModelC.class )
    @b7.b
    interface ViewModelBuilderModule {

        @g6.a_2
        k6.f_2 bindBuilder(ViewModelC.Builder bindBuilder);
    }

    @g6.h_2( subcomponents = ActivityC.class )
    @b7.b
    interface ActivityBuilderModule {

        @g6.a_2
        k6.a_2 bindBuilder(ActivityC.Builder bindBuilder);
    }

    @g6.h_2( subcomponents = ActivityRetainedC.class )
    @b7.b
    interface ActivityRetainedBuilderModule {

        @g6.a_2
        k6.b bindBuilder(ActivityRetainedC.Builder bindBuilder);
    }

    @g6.h_2( subcomponents = ViewC.class )
    @b7.b
    interface ViewBuilderModule {

        @g6.a_2
        k6.d bindBuilder(ViewC.Builder bindBuilder);
    }
}
