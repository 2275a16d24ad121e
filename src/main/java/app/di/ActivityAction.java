package app.di;

import N3.A_2;

import com.zalsaro.heliyatra.scanner.MainActivity;

public final class ActivityAction extends C6.l_2 implements B6.a_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityAction(MainActivity mainActivity, int kind) {
        // Arity 0 matches d(), which takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object d() {
        // Kinds 0 and 1 do the same thing: both re-run MainActivity.checkUpdateVersions.
        switch (this.kind) {
            case 0:
                MainActivity.checkUpdateVersions(this.activity);
                return p6.o_2.a;
            case 1:
                MainActivity.checkUpdateVersions(this.activity);
                return p6.o_2.a;
            case 2:
                {
                    MainActivity activity = this.activity;
                    C6.j_2.f("context", activity);
                    // Fall back to the web store page when the store app cannot be opened.
                    if (!A_2.a(activity, "market://details?id=com.zalsaro.heliyatra.scanner", false)) {
                        A_2.a(activity, "https://play.google.com/store/apps/details?id=com.zalsaro.heliyatra.scanner", true);
                    }
                    return p6.o_2.a;
                }
            default:
                {
                    MainActivity activity = this.activity;
                    // When forceUpdate is set the activity finishes. Otherwise showUpdateDialog is
                    // set to false and the activity stays open.
                    if (activity.forceUpdate) {
                        activity.finish();
                    } else {
                        Boolean hidden = Boolean.FALSE;
                        activity.showUpdateDialog.setValue(hidden);
                    }
                    return p6.o_2.a;
                }
        }
    }
}
