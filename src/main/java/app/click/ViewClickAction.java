package app.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * View点击处理 action 代理
 */
public final class ViewClickAction extends Lambda implements Function1 {
    public final Function1<View, Unit> clickAction;

    /**
     * Checks the view argument, passes it to the wrapped click function, then returns Unit.INSTANCE
     * as its result.
     */
    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "v");
        this.clickAction.invoke(view);
        return Unit.INSTANCE;
    }

    public ViewClickAction(Function1<? super View, Unit> click) {
        super(1);
        this.clickAction = (Function1<View, Unit>) click;
    }
}
