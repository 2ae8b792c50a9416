/*
 * Pairs a rank query that emits one InviteRankResult with a scroll query that emits a list of
 * InviteScrollBean. The view splits its display into a scroll list, three rank counts, an invite
 * message and a link.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.entity.InviteScrollBean;
import com.syrabex.appuser.server.request.InviteRankRequest;
import com.syrabex.appuser.server.request.InviteScrollRequest;
import com.syrabex.appuser.server.result.InviteRankResult;

import io.reactivex.Observable;

import java.util.List;

public interface InviteRankContract {


    public interface Api extends ModelContract {

        Observable<InviteRankResult> getInviteRank(InviteRankRequest request);

        Observable<List<InviteScrollBean>> getInviteScroll(InviteScrollRequest request);
    }


    public interface View2 extends BaseView2 {

        void showInviteScroll(List<InviteScrollBean> dataList);

        /**
         * The three ints are positional, so callers must pass them in the order totalItems,
         * totalInvites, num.
         */
        void showInviteRank(int totalItems, int totalInvites, int num);

        void showInviteMessage(String inviteMessage);

        void showInviteLink(String link);

    }

}
