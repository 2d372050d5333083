package com.Cynefen.DgtalBug;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int age12=0x7f020000;
        public static final int age18=0x7f020001;
        public static final int age22=0x7f020002;
        public static final int age28=0x7f020003;
        public static final int age32=0x7f020004;
        public static final int age40=0x7f020005;
        public static final int age60=0x7f020006;
        public static final int age8=0x7f020007;
        public static final int age80=0x7f020008;
        public static final int bg1=0x7f020009;
        public static final int bg3=0x7f02000a;
        public static final int bg5=0x7f02000b;
        public static final int cg=0x7f02000c;
        public static final int cover=0x7f02000d;
        public static final int cv00=0x7f02000e;
        public static final int dgtalbug=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int ivc1=0x7f020011;
        public static final int mess=0x7f020012;
        public static final int nbk=0x7f020013;
        public static final int share=0x7f020014;
    }
    public static final class id {
        public static final int action_settings=0x7f08000d;
        public static final int agecount=0x7f08000a;
        public static final int b1=0x7f080006;
        public static final int button1=0x7f080001;
        public static final int editText1=0x7f080000;
        public static final int editText2=0x7f080007;
        public static final int editText3=0x7f080008;
        public static final int imageButton2=0x7f080005;
        public static final int item1=0x7f08000e;
        public static final int item2=0x7f08000f;
        public static final int item3=0x7f080010;
        public static final int item4=0x7f080012;
        public static final int item5=0x7f080011;
        public static final int progressBar1=0x7f08000b;
        public static final int textView1=0x7f080002;
        public static final int textView2=0x7f080003;
        public static final int textView3=0x7f080009;
        public static final int tv2=0x7f080004;
        public static final int webView1=0x7f08000c;
    }
    public static final class layout {
        public static final int activity_age=0x7f030000;
        public static final int activity_message=0x7f030001;
        public static final int activity_share=0x7f030002;
        public static final int activity_splash=0x7f030003;
        public static final int activity_web=0x7f030004;
        public static final int age12=0x7f030005;
        public static final int age18=0x7f030006;
        public static final int age22=0x7f030007;
        public static final int age28=0x7f030008;
        public static final int age32=0x7f030009;
        public static final int age40=0x7f03000a;
        public static final int age5=0x7f03000b;
        public static final int age60=0x7f03000c;
        public static final int age80=0x7f03000d;
        public static final int devl=0x7f03000e;
    }
    public static final class menu {
        public static final int about=0x7f070000;
        public static final int age=0x7f070001;
        public static final int message=0x7f070002;
        public static final int share=0x7f070003;
        public static final int splash=0x7f070004;
        public static final int web=0x7f070005;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int title_activity_about=0x7f050006;
        public static final int title_activity_age=0x7f050003;
        public static final int title_activity_message=0x7f050004;
        public static final int title_activity_share=0x7f050005;
        public static final int title_activity_web=0x7f050007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
