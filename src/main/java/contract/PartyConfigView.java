package contract;

import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.entity.PartyBgBean;
import com.syrabex.libservice.server.entity.PartyConfigBean;
import com.syrabex.libservice.server.entity.UserPhotoBean;

import app.base.mvp.BaseView2;

import java.util.List;

/**
 * The party set-up screen: cover, background, configuration and game choice before the party starts.
 */
public interface PartyConfigView {
    interface PartyConfigViewCallback extends BaseView2 {
        void onCoverUploaded(UserPhotoBean userPhotoBean);

        void onBackgroundsLoaded(List<PartyBgBean> backgrounds);

        void onConfigLoaded(PartyConfigBean partyConfigBean);

        void onGamesLoaded(List<GameBean> games);

        /**
         * The party started; the screen goes on to the room.
         */
        void navigateToRoom();

        /**
         * Starting failed; the start button can be pressed again.
         */
        void enableStartButton();
    }
}
