// Hand-on for the Bugtags CircleImageView (not served): the served de.hdodenhof:circleimageview:3.1.0 does the drawing.
package io.bugtags.ui.view.rounded;

import android.content.Context;
import android.util.AttributeSet;

/** Round image view under the Bugtags name; setBorderWidth/setBorderColor come from the served class. */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
