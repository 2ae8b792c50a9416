package com.valtefen.lib.agorafu;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int agorafu_beauty_face_hongrun_checked = 2131230840;

        public static final int agorafu_beauty_face_hongrun_default = 2131230841;

        public static final int agorafu_beauty_face_liangyan_checked = 2131230842;

        public static final int agorafu_beauty_face_liangyan_default = 2131230843;

        public static final int agorafu_beauty_face_meibai_checked = 2131230844;

        public static final int agorafu_beauty_face_meibai_default = 2131230845;

        public static final int agorafu_beauty_face_meiya_checked = 2131230846;

        public static final int agorafu_beauty_face_meiya_default = 2131230847;

        public static final int agorafu_beauty_face_mopi_checked = 2131230848;

        public static final int agorafu_beauty_face_mopi_default = 2131230849;

        public static final int agorafu_beauty_face_qufalingwen_checked = 2131230850;

        public static final int agorafu_beauty_face_qufalingwen_default = 2131230851;

        public static final int agorafu_beauty_face_quheiyanquan_checked = 2131230852;

        public static final int agorafu_beauty_face_quheiyanquan_default = 2131230853;

        public static final int agorafu_beauty_face_ruihua_checked = 2131230854;

        public static final int agorafu_beauty_face_ruihua_default = 2131230855;

        public static final int agorafu_beauty_filter_bailiang1 = 2131230856;

        public static final int agorafu_beauty_filter_bailiang2 = 2131230857;

        public static final int agorafu_beauty_filter_bailiang3 = 2131230858;

        public static final int agorafu_beauty_filter_bailiang4 = 2131230859;

        public static final int agorafu_beauty_filter_bailiang5 = 2131230860;

        public static final int agorafu_beauty_filter_bailiang6 = 2131230861;

        public static final int agorafu_beauty_filter_bailiang7 = 2131230862;

        public static final int agorafu_beauty_filter_fennen1 = 2131230863;

        public static final int agorafu_beauty_filter_fennen2 = 2131230864;

        public static final int agorafu_beauty_filter_fennen3 = 2131230865;

        public static final int agorafu_beauty_filter_fennen4 = 2131230866;

        public static final int agorafu_beauty_filter_fennen5 = 2131230867;

        public static final int agorafu_beauty_filter_fennen6 = 2131230868;

        public static final int agorafu_beauty_filter_fennen7 = 2131230869;

        public static final int agorafu_beauty_filter_fennen8 = 2131230870;

        public static final int agorafu_beauty_filter_gexing1 = 2131230871;

        public static final int agorafu_beauty_filter_gexing10 = 2131230872;

        public static final int agorafu_beauty_filter_gexing11 = 2131230873;

        public static final int agorafu_beauty_filter_gexing2 = 2131230874;

        public static final int agorafu_beauty_filter_gexing3 = 2131230875;

        public static final int agorafu_beauty_filter_gexing4 = 2131230876;

        public static final int agorafu_beauty_filter_gexing5 = 2131230877;

        public static final int agorafu_beauty_filter_gexing6 = 2131230878;

        public static final int agorafu_beauty_filter_gexing7 = 2131230879;

        public static final int agorafu_beauty_filter_gexing8 = 2131230880;

        public static final int agorafu_beauty_filter_gexing9 = 2131230881;

        public static final int agorafu_beauty_filter_heibai1 = 2131230882;

        public static final int agorafu_beauty_filter_heibai2 = 2131230883;

        public static final int agorafu_beauty_filter_heibai3 = 2131230884;

        public static final int agorafu_beauty_filter_heibai4 = 2131230885;

        public static final int agorafu_beauty_filter_heibai5 = 2131230886;

        public static final int agorafu_beauty_filter_lengsediao1 = 2131230887;

        public static final int agorafu_beauty_filter_lengsediao10 = 2131230888;

        public static final int agorafu_beauty_filter_lengsediao11 = 2131230889;

        public static final int agorafu_beauty_filter_lengsediao2 = 2131230890;

        public static final int agorafu_beauty_filter_lengsediao3 = 2131230891;

        public static final int agorafu_beauty_filter_lengsediao4 = 2131230892;

        public static final int agorafu_beauty_filter_lengsediao5 = 2131230893;

        public static final int agorafu_beauty_filter_lengsediao6 = 2131230894;

        public static final int agorafu_beauty_filter_lengsediao7 = 2131230895;

        public static final int agorafu_beauty_filter_lengsediao8 = 2131230896;

        public static final int agorafu_beauty_filter_lengsediao9 = 2131230897;

        public static final int agorafu_beauty_filter_mitao1 = 2131230898;

        public static final int agorafu_beauty_filter_mitao2 = 2131230899;

        public static final int agorafu_beauty_filter_mitao3 = 2131230900;

        public static final int agorafu_beauty_filter_mitao4 = 2131230901;

        public static final int agorafu_beauty_filter_mitao5 = 2131230902;

        public static final int agorafu_beauty_filter_mitao6 = 2131230903;

        public static final int agorafu_beauty_filter_mitao7 = 2131230904;

        public static final int agorafu_beauty_filter_mitao8 = 2131230905;

        public static final int agorafu_beauty_filter_nuansediao1 = 2131230906;

        public static final int agorafu_beauty_filter_nuansediao2 = 2131230907;

        public static final int agorafu_beauty_filter_nuansediao3 = 2131230908;

        public static final int agorafu_beauty_filter_null_checked = 2131230909;

        public static final int agorafu_beauty_filter_null_default = 2131230910;

        public static final int agorafu_beauty_filter_xiaoqingxin1 = 2131230911;

        public static final int agorafu_beauty_filter_xiaoqingxin2 = 2131230912;

        public static final int agorafu_beauty_filter_xiaoqingxin3 = 2131230913;

        public static final int agorafu_beauty_filter_xiaoqingxin4 = 2131230914;

        public static final int agorafu_beauty_filter_xiaoqingxin5 = 2131230915;

        public static final int agorafu_beauty_filter_xiaoqingxin6 = 2131230916;

        public static final int agorafu_beauty_filter_zhiganhui1 = 2131230917;

        public static final int agorafu_beauty_filter_zhiganhui2 = 2131230918;

        public static final int agorafu_beauty_filter_zhiganhui3 = 2131230919;

        public static final int agorafu_beauty_filter_zhiganhui4 = 2131230920;

        public static final int agorafu_beauty_filter_zhiganhui5 = 2131230921;

        public static final int agorafu_beauty_filter_zhiganhui6 = 2131230922;

        public static final int agorafu_beauty_filter_zhiganhui7 = 2131230923;

        public static final int agorafu_beauty_filter_zhiganhui8 = 2131230924;

        public static final int agorafu_beauty_filter_ziran1 = 2131230925;

        public static final int agorafu_beauty_filter_ziran2 = 2131230926;

        public static final int agorafu_beauty_filter_ziran3 = 2131230927;

        public static final int agorafu_beauty_filter_ziran4 = 2131230928;

        public static final int agorafu_beauty_filter_ziran5 = 2131230929;

        public static final int agorafu_beauty_filter_ziran6 = 2131230930;

        public static final int agorafu_beauty_filter_ziran7 = 2131230931;

        public static final int agorafu_beauty_filter_ziran8 = 2131230932;

        public static final int agorafu_beauty_reset_checked = 2131230933;

        public static final int agorafu_beauty_reset_default = 2131230934;

        public static final int agorafu_beauty_shape_changbi_checked = 2131230935;

        public static final int agorafu_beauty_shape_changbi_default = 2131230936;

        public static final int agorafu_beauty_shape_dayan_checked = 2131230937;

        public static final int agorafu_beauty_shape_dayan_default = 2131230938;

        public static final int agorafu_beauty_shape_etou_checked = 2131230939;

        public static final int agorafu_beauty_shape_etou_default = 2131230940;

        public static final int agorafu_beauty_shape_kaiyanjiao_checked = 2131230941;

        public static final int agorafu_beauty_shape_kaiyanjiao_default = 2131230942;

        public static final int agorafu_beauty_shape_shoubi_checked = 2131230943;

        public static final int agorafu_beauty_shape_shoubi_default = 2131230944;

        public static final int agorafu_beauty_shape_shoulian_checked = 2131230945;

        public static final int agorafu_beauty_shape_shoulian_default = 2131230946;

        public static final int agorafu_beauty_shape_shouquangu_checked = 2131230947;

        public static final int agorafu_beauty_shape_shouquangu_default = 2131230948;

        public static final int agorafu_beauty_shape_shouxiahegu_checked = 2131230949;

        public static final int agorafu_beauty_shape_shouxiahegu_default = 2131230950;

        public static final int agorafu_beauty_shape_suorenzhong_checked = 2131230951;

        public static final int agorafu_beauty_shape_suorenzhong_default = 2131230952;

        public static final int agorafu_beauty_shape_vlian_checked = 2131230953;

        public static final int agorafu_beauty_shape_vlian_default = 2131230954;

        public static final int agorafu_beauty_shape_weixiaozuijiao_checked = 2131230955;

        public static final int agorafu_beauty_shape_weixiaozuijiao_default = 2131230956;

        public static final int agorafu_beauty_shape_xiaba_checked = 2131230957;

        public static final int agorafu_beauty_shape_xiaba_default = 2131230958;

        public static final int agorafu_beauty_shape_xiaolian_checked = 2131230959;

        public static final int agorafu_beauty_shape_xiaolian_default = 2131230960;

        public static final int agorafu_beauty_shape_yanjingjiaodu_checked = 2131230961;

        public static final int agorafu_beauty_shape_yanjingjiaodu_default = 2131230962;

        public static final int agorafu_beauty_shape_yanjingjuli_checked = 2131230963;

        public static final int agorafu_beauty_shape_yanjingjuli_default = 2131230964;

        public static final int agorafu_beauty_shape_yuanyan_checked = 2131230965;

        public static final int agorafu_beauty_shape_yuanyan_default = 2131230966;

        public static final int agorafu_beauty_shape_zhailian_checked = 2131230967;

        public static final int agorafu_beauty_shape_zhailian_default = 2131230968;

        public static final int agorafu_beauty_shape_zuixing_checked = 2131230969;

        public static final int agorafu_beauty_shape_zuixing_default = 2131230970;
    }

    public static final class id {
        private id() {}

        public static final int view_tree_lifecycle_owner = 2131365227;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131951678;
    }
}
