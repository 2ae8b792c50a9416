package com.syrabex.mobile;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.received;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.libbase.server.ServerManager;
import com.syrabex.mobile.network.AppService;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardDataSource;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardRepository;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardUiState;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Weekly card: the card screen's view model (with the service the app's network module makes)
 * loads the card and its daily rewards, and claiming a day posts the claim and reports success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WeeklyCardTest {

    @Test
    public void loadsTheCardAndClaimsADay() throws Exception {
        FeatureRun.logIn(1000);
        backend().answer("GET /v1/user/privilegeCards/privilegeCard", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":3,\"status\":2,\"type\":1,"
                + "\"endTime\":1767830400000,\"awards\":[{\"days\":1,\"status\":1,\"time\":0,\"award\":[]},{\"days\":2,\"status\":0,\"time\":86400000,\"award\":[]}],\"awardTotal\":[]}}");
        backend().answer("POST /v1/user/privilegeCards/privilegeCard", "{\"code\":0,\"msg\":\"\",\"result\":{\"current\":[],\"next\":[]}}");
        AppService service = ServerManager.get().getRetrofit().create(AppService.class);
        WeeklyCardViewModel card = new WeeklyCardViewModel(new WeeklyCardRepository(new WeeklyCardDataSource(service)));

        assertTrue(runUntil(() -> card.getUiState().getValue() instanceof WeeklyCardUiState.Content, 8000));
        assertEquals(Integer.valueOf(2), card.getWeeklyCardData().getStatus());
        assertEquals(2, card.getWeeklyCardData().getAwards().size());

        card.receiveBenefits();
        assertTrue(runUntil(() -> card.getUiState().getValue() instanceof WeeklyCardUiState.SubmitSuccess, 8000));
        assertTrue(received("POST", "/v1/user/privilegeCards/privilegeCard"));
    }
}
