/*
 * Supplies guild member data. Three methods forward to UserApiRepo for one user's data, the guild
 * summary and a member list, while getWeekDays builds a local day-filter list without any
 * repository call.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.entity.WeekDayBean;
import com.syrabex.appuser.server.request.GuildUserRequest;
import com.syrabex.appuser.server.result.GuildResult;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.libbase.utils.text.UTCTimeUtil;
import com.syrabex.libservice.server.impl.bean.ListResult;

import app.contract.GuildMembersContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Describe: 公会成员实现类
 */
public class GuildMemberApiImpl implements GuildMembersContract.Api {

    @Override
    public Observable<GuildUserResult> getGuildUser(GuildUserRequest request) {
        return UserApiRepo.get().getGuildUserData(request);
    }

    @Override
    public Observable<GuildResult> getGuild() {
        return UserApiRepo.get().unionInfo();
    }

    @Override
    public List<WeekDayBean> getWeekDays() {
        // The result size is the number of dates plus one. For example, if this returns Monday and
        // Tuesday, the list holds All and then those two dates formatted as MM-dd.
        List<Date> dates = UTCTimeUtil.getWeekDaysSinceMonday();
        List<WeekDayBean> weekDayBeans = new ArrayList<>();
        // The All entry is added first and carries a null date, so any code that reads dates from
        // this list must handle null.
        weekDayBeans.add(new WeekDayBean("All", null));
        for (Date date : dates) {
            String dateStr = UTCTimeUtil.getUTCFormat(date, "MM-dd");
            weekDayBeans.add(new WeekDayBean(dateStr, date));
        }
        return weekDayBeans;
    }

    @Override
    public Observable<ListResult<GuildUserResult>> getGuildUsers(GuildUserRequest request) {
        return UserApiRepo.get().unionDetail(request);
    }

}
