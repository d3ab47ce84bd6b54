/*
 * Node whose view is a ViewGroup holding other nodes' views; addChild puts a child's view into the
 * group and records the child in children, in the order added.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ContainerComponent extends ViewNode {
    List children;

    public ContainerComponent(Context context) {
        super(context);
        this.children = new ArrayList();
    }

    /**
     * Arguments that are not ViewNodes are ignored. The view is added before saveLayoutParams so
     * the child captures the params the group gives it on adding, which its margin and gravity
     * setters then edit.
     */
    public void addChild(BaseView baseView) {
        if (baseView instanceof ViewNode) {
            ViewNode viewNode = (ViewNode)baseView;
            this.getContainer().addView(viewNode.createView());
            viewNode.saveLayoutParams();
            this.children.add(viewNode);
        }
    }

    /**
     * The wrapped view must be a ViewGroup, supplied by a subclass's createView2; the cast fails
     * for any other view.
     */
    public ViewGroup getContainer() {
        ViewGroup viewGroup = (ViewGroup)super.createView();
        return viewGroup;
    }

    @Override
    public View createView() {
        ViewGroup viewGroup = this.getContainer();
        return viewGroup;
    }
}
