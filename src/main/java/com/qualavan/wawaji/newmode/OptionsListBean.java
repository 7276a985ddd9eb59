/*
 * Wraps a list of the package-level OptionsBean, not the one nested in PayNewSettingBean.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class OptionsListBean implements Serializable {

    private List<OptionsBean> options;

    public List<OptionsBean> getOptions() {
        return options;
    }
}
