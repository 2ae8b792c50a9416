/*
 * Supplies a guild's member income list, one page at a time, and builds the week ranges for a week
 * picker. refresh and loadMore build each request from the query type and guild id set through
 * setGuildQuery. Each reply's statement list is wrapped in a ListResult for the paging consumer,
 * and refresh also hands the whole reply to the view. getRecentWeeks and formatWeekRange build and
 * label the week ranges, and getWeekDays returns the model's list unchanged.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.appuser.server.entity.WeekBean;
import com.syrabex.appuser.server.entity.WeekDayBean;
import com.syrabex.appuser.server.request.GuildUserRequest;
import com.syrabex.appuser.server.result.GuildResult;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.text.UTCTimeUtil;
import com.syrabex.libservice.server.impl.bean.ListResult;

import app.contract.GuildMembersContract;

import app.datasource.GuildMemberApiImpl;

import app.listdata.PagedDataSource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GuildIncomePresenter extends BasePresenter<GuildMembersContract.View2, GuildMembersContract.Api>
        implements PagedDataSource<GuildUserResult.GuildUserData> {
    /**
     * This field and queryType keep their defaults (guild id null, query type 0) until
     * setGuildQuery runs, so call it before the first refresh or loadMore.
     */
    private Long guildId;
    private int queryType;
    /**
     * Starts at 0, and refresh sets it to 1. loadMore asks for the page after it, so a loadMore
     * before any refresh asks for page 1.
     */
    private int pageNumber;

    public GuildIncomePresenter(GuildMembersContract.View2 view) {
        super(view, new GuildMemberApiImpl());
    }

    public GuildIncomePresenter(GuildMembersContract.View2 view,
                                GuildMembersContract.Api model) {
        super(view, model);
    }

    public void setGuildQuery(int queryType, Long guildId) {
        this.queryType = queryType;
        this.guildId = guildId;
    }

    @Override
    public Observable<ListResult<GuildUserResult.GuildUserData>> loadMore() {
        final int nextPage = pageNumber + 1;
        GuildUserRequest request = new GuildUserRequest(queryType, guildId, nextPage);
        // The counter is set only after a reply arrives, so a failed page request leaves it
        // unchanged and the next loadMore asks for the same page again.
        return getModel().getGuildUser(request)
                .compose(bindToLifecycle())
                .doOnNext(result -> pageNumber = nextPage)
                .map(new Function<GuildUserResult, ListResult<GuildUserResult.GuildUserData>>() {
                    @Override
                    public ListResult<GuildUserResult.GuildUserData> apply(GuildUserResult result) throws Exception {
                        ListResult<GuildUserResult.GuildUserData> res = new ListResult<>();
                        res.setList(result.getStatement());
                        return res;
                    }
                });
    }

    @Override
    public Observable<ListResult<GuildUserResult.GuildUserData>> refresh() {
        pageNumber = 1;
        GuildUserRequest request = new GuildUserRequest(queryType, guildId, pageNumber);
        return getModel().getGuildUser(request)
                .compose(bindToLifecycle())
                .map(new Function<GuildUserResult, ListResult<GuildUserResult.GuildUserData>>() {
                    @Override
                    public ListResult<GuildUserResult.GuildUserData> apply(GuildUserResult result) throws Exception {
                        // Only refresh passes the full result to the view, so anything the view
                        // reads from the whole result updates on refresh but not when more pages
                        // load.
                        getView().iViewIncomeDataSuccess(result);
                        ListResult<GuildUserResult.GuildUserData> res = new ListResult<>();
                        res.setList(result.getStatement());
                        return res;
                    }
                });
    }

    public String formatWeekRange(WeekBean dateRange) {
        // Formats each end of the range as MM.dd and joins the two with a hyphen.
        return String.format(Locale.getDefault(), "%s-%s",
                UTCTimeUtil.getUTCFormat(dateRange.getFirstDay(), "MM.dd"),
                UTCTimeUtil.getUTCFormat(dateRange.getLastDay(), "MM.dd"));
    }

    public List<WeekBean> getRecentWeeks() {
        // Returns three seven-day ranges, newest first. With W as the date from getWeekStart, the
        // first range is W to W+6. Stepping back 13 days from W+6 gives W-7, and adding 6 gives
        // W-1, so the second range is W-7 to W-1. Repeating the steps gives W-14 to W-8.
        List<WeekBean> list = new ArrayList<>();

        Date weekStart = UTCTimeUtil.getWeekStart();
        Calendar cal = UTCTimeUtil.getUTCCalendar();
        cal.setTime(weekStart);
        cal.add(Calendar.DAY_OF_MONTH, 6);

        list.add(new WeekBean(weekStart, cal.getTime()));

        cal.add(Calendar.DAY_OF_MONTH, -13);
        weekStart = cal.getTime();
        cal.add(Calendar.DAY_OF_MONTH, 6);
        list.add(new WeekBean(weekStart, cal.getTime()));

        cal.add(Calendar.DAY_OF_MONTH, -13);
        weekStart = cal.getTime();
        cal.add(Calendar.DAY_OF_MONTH, 6);
        list.add(new WeekBean(weekStart, cal.getTime()));

        return list;
    }

    @Deprecated
    public void loadGuildInfo() {
        getModel()
                .getGuild()
                .compose(bindToLifecycle())
                .subscribe(this::onGuildInfoLoaded, this::onGuildInfoError);
    }

    private void onGuildInfoLoaded(GuildResult guildResult) throws Exception {
        getView().IViewRequestGuildInfoSuccess(guildResult);
    }

    private void onGuildInfoError(Throwable throwable) throws Exception {
        getView().IViewShowErrorToast(throwable.getMessage());
    }

    public List<WeekDayBean> getWeekDays() {
        return getModel().getWeekDays();
    }
}
