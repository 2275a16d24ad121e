package app.di;

import util.UrlOpener;

import com.zalsaro.heliyatra.scanner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final MainActivity activity;

    public ActivityAction(MainActivity mainActivity, int kind) {
        // Arity 0 matches invoke(), which takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke() {
        // Kinds 0 and 1 do the same thing: both re-run MainActivity.checkUpdateVersions.
        switch (this.kind) {
            case 0:
                MainActivity.checkUpdateVersions(this.activity);
                return Unit.INSTANCE;
            case 1:
                MainActivity.checkUpdateVersions(this.activity);
                return Unit.INSTANCE;
            case 2:
                {
                    MainActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "context");
                    // Fall back to the web store page when the store app cannot be opened.
                    if (!UrlOpener.open(activity, "market://details?id=com.zalsaro.heliyatra.scanner", false)) {
                        UrlOpener.open(activity, "https://play.google.com/store/apps/details?id=com.zalsaro.heliyatra.scanner", true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MainActivity activity = this.activity;
                    // When forcedUpdate is set the activity finishes. Otherwise showUpdateDialog is
                    // set to false and the activity stays open.
                    if (activity.forcedUpdate) {
                        activity.finish();
                    } else {
                        activity.showUpdateDialog.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
