/*
 * Describes an action as a type, a body (content_type, title, text) and a list of options, plus a
 * selection listener. It is filled either through the three-argument constructor or step by step
 * with the fluent methods, each of which returns this so calls chain. The listener is transient,
 * so serialization drops it and it is null after deserialization.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class ActionBean implements Serializable {

    /**
     * Protected so that subclasses can read and set the type directly.
     */
    protected String type;
    private BodyBean body;
    private List<OptionsBean> options;
    private transient OnSelectListener onSelectListener;

    public ActionBean() {
    }

    public ActionBean(String type, BodyBean body, List<OptionsBean> options) {
        this.type = type;
        this.body = body;
        this.options = options;
    }

    public String getType() {
        return type;
    }

    public BodyBean getBody() {
        return body;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public ActionBean type(String type) {
        this.type = type;
        return this;
    }

    /**
     * Creates an empty body on first use so title() also works on a bean built with the
     * no-argument constructor; later calls only overwrite the title.
     */
    public ActionBean title(String title) {
        if (body == null) {
            body = new BodyBean();
        }
        body.title = title;
        return this;
    }

    public ActionBean option(List<OptionsBean> options) {
        this.options = options;
        return this;
    }

    public ActionBean onSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    public static class BodyBean implements Serializable {

        private String content_type;
        private String title;
        private String text;

        public BodyBean() {
        }

        public BodyBean(String content_type, String title, String text) {
            this.content_type = content_type;
            this.title = title;
            this.text = text;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Callback pair: onCancel, or onSelect with the chosen option's index and object.
     */
    public interface OnSelectListener {
        void onCancel();

        void onSelect(int position, OptionsBean option);
    }
}
