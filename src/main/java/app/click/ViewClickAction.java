package app.click;

import android.view.View;

import e.p.b.l;
import e.p.c.j;
import e.p.c.k;

/**
 * View点击处理 action 代理
 */
public final class ViewClickAction extends k implements l {
    public final l<View, e.k> clickAction;

    /**
     * Checks the view argument, passes it to the wrapped click function, then returns e.k.a as its
     * result.
     */
    @Override
    public Object o(Object obj) {
        View view = (View) obj;
        j.e(view, "v");
        this.clickAction.o(view);
        return e.k.a;
    }

    public ViewClickAction(l<? super View, e.k> click) {
        super(1);
        this.clickAction = (l<View, e.k>) click;
    }
}
