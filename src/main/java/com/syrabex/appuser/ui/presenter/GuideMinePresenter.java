/*
 * Loads guide data for a given type and helps the view label weeks in UTC. loadGuideMine shows
 * loading, queries the model, and hides loading in doFinally. It then hands the result to the
 * view, together with the server's statement and the caller's statement, or shows the error
 * message as a toast. buildWeeks produces three consecutive UTC weeks, newest first.
 * formatWeekRange turns one of them into a short start-end label.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.appuser.server.entity.WeekBean;
import com.syrabex.appuser.server.request.GuideMineRequest;
import com.syrabex.appuser.server.result.GuideMineResult;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libbase.utils.text.UTCTimeUtil;

import app.contract.GuideMineContract;
import app.datasource.GuideMineApiImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class GuideMinePresenter
        extends BasePresenter<GuideMineContract.GuideMineView, GuideMineContract.GuideMineModel> {

    public GuideMinePresenter(GuideMineContract.GuideMineView view) {
        super(view, new GuideMineApiImpl());
    }


    /**
     * statement is not sent to the server; it is only passed through to showGuideList next to the
     * statement from the result.
     */
    public void loadGuideMine(final int type, final int statement) {
        getView().iBaseViewShowLoading();
        getModel().queryGuideMine(new GuideMineRequest(type))
                .compose(getTransformer())
                .doFinally(this::hideLoading)
                .subscribe(res -> onGuideMineLoaded(statement, res), this::onGuideMineError);
    }

    private void hideLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onGuideMineLoaded(int statement, GuideMineResult res) throws Exception {
        // The full result goes to the view before the list update, which gets the server value
        // first and the caller's value second.
        getView().showGuideMine(res);
        getView().showGuideList(res.getStatement(), statement);
    }

    private void onGuideMineError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    public String formatWeekRange(WeekBean bean) {
        return String.format(Locale.getDefault(), "%s-%s",
                formatUtcDay(bean.getFirstDay()),
                formatUtcDay(bean.getLastDay()));
    }

    private String formatUtcDay(Date date) {
        // A new formatter is built on each call. It prints a two-digit month, a dot and a
        // two-digit day. Fixing its zone to UTC keeps the labels on the same days as the UTC week
        // bounds built by buildWeeks.
        SimpleDateFormat format = new SimpleDateFormat("MM.dd", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    // The current UTC week followed by the two weeks before it
    public List<WeekBean> buildWeeks() {
        List<WeekBean> list = new ArrayList<>();
        Date thisWeekStart = UTCTimeUtil.getWeekStart();
        Calendar calendar = UTCTimeUtil.getUTCCalendar();
        calendar.setTime(thisWeekStart);
        // Adding 6 days to the week start gives the last day of a 7-day week.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        WeekBean thisWeek = new WeekBean(thisWeekStart, calendar.getTime());
        list.add(thisWeek);

        // The calendar now sits on start + 6, so stepping back 13 days lands on start − 7, the
        // first day of the previous week.
        calendar.add(Calendar.DAY_OF_MONTH, -13);
        Date lastWeekStart = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        WeekBean lastWeek = new WeekBean(lastWeekStart, calendar.getTime());
        list.add(lastWeek);

        // The same step again moves from start − 1, the last day of the previous week, back 13
        // days to start − 14.
        calendar.add(Calendar.DAY_OF_MONTH, -13);
        Date earlierWeekStart = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        WeekBean earlierWeek = new WeekBean(earlierWeekStart, calendar.getTime());
        list.add(earlierWeek);
        return list;
    }
}
