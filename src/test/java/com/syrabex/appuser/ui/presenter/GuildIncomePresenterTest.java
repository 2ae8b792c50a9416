package com.syrabex.appuser.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syrabex.appuser.server.entity.WeekBean;
import com.syrabex.appuser.server.entity.WeekDayBean;
import com.syrabex.appuser.server.request.GuildUserRequest;
import com.syrabex.appuser.server.result.GuildResult;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.libservice.server.impl.bean.ListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import app.contract.GuildMembersContract;
import io.reactivex.Observable;

/**
 * Guild income (guild manage screens): the paged member statements for a week and the week picker.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildIncomePresenterTest {

    private final List<GuildUserRequest> requests = new ArrayList<>();
    private final List<GuildUserResult> summaries = new ArrayList<>();
    private final GuildUserResult answer = new GuildUserResult();

    private GuildIncomePresenter presenter() {
        answer.setStatement(Collections.singletonList(new GuildUserResult.GuildUserData()));
        GuildMembersContract.View2 view = (GuildMembersContract.View2) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{GuildMembersContract.View2.class},
                (proxy, method, args) -> {
                    if ("iViewIncomeDataSuccess".equals(method.getName())) {
                        summaries.add((GuildUserResult) args[0]);
                    }
                    return null;
                });
        GuildMembersContract.Api api = new GuildMembersContract.Api() {
            @Override
            public Observable<GuildUserResult> getGuildUser(GuildUserRequest request) {
                requests.add(request);
                return Observable.just(answer);
            }

            @Override
            public Observable<GuildResult> getGuild() {
                return Observable.empty();
            }

            @Override
            public List<WeekDayBean> getWeekDays() {
                return Collections.emptyList();
            }

            @Override
            public Observable<ListResult<GuildUserResult>> getGuildUsers(GuildUserRequest request) {
                return Observable.empty();
            }
        };
        return new GuildIncomePresenter(view, api);
    }

    @Test
    public void refreshStartsAtPageOneAndOnlyItUpdatesTheSummary() {
        GuildIncomePresenter presenter = presenter();
        presenter.setGuildQuery(2, 1_700_000_000_000L);

        ListResult<GuildUserResult.GuildUserData> first = presenter.refresh().blockingFirst();
        presenter.loadMore().blockingFirst();
        presenter.loadMore().blockingFirst();
        presenter.refresh().blockingFirst();

        assertSame(answer.getStatement(), first.getList());
        assertEquals(4, requests.size());
        assertEquals(Integer.valueOf(1), requests.get(0).getPageNumber());
        assertEquals(Integer.valueOf(2), requests.get(1).getPageNumber());
        assertEquals(Integer.valueOf(3), requests.get(2).getPageNumber());
        assertEquals(Integer.valueOf(1), requests.get(3).getPageNumber());
        assertEquals(Integer.valueOf(2), requests.get(0).getType());
        assertEquals(Long.valueOf(1_700_000_000_000L), requests.get(0).getDate());
        assertEquals(2, summaries.size());
    }

    @Test
    public void destroyedPresenterDeliversNothing() {
        GuildIncomePresenter presenter = presenter();
        presenter.onCreate();
        presenter.onDestroy();
        assertTrue(presenter.refresh().toList().blockingGet().isEmpty());
        assertTrue(summaries.isEmpty());
    }

    @Test
    public void recentWeeksAreThreeMondayToSundayWeeksNewestFirst() {
        List<WeekBean> weeks = presenter().getRecentWeeks();
        assertEquals(3, weeks.size());
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        for (int i = 0; i < weeks.size(); i++) {
            WeekBean week = weeks.get(i);
            utc.setTime(week.getFirstDay());
            assertEquals(Calendar.MONDAY, utc.get(Calendar.DAY_OF_WEEK));
            assertEquals(6L * 86_400_000L, week.getLastDay().getTime() - week.getFirstDay().getTime());
            if (i > 0) {
                assertEquals(7L * 86_400_000L,
                        weeks.get(i - 1).getFirstDay().getTime() - week.getFirstDay().getTime());
            }
        }
        assertEquals("01.01-01.07", presenter().formatWeekRange(
                new WeekBean(new java.util.Date(0), new java.util.Date(6L * 86_400_000L + 86_399_000L))));
        long sinceMonday = System.currentTimeMillis() - weeks.get(0).getFirstDay().getTime();
        assertTrue(sinceMonday >= 0 && sinceMonday < 7L * 86_400_000L);
    }
}
