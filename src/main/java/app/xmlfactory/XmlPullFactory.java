/*
 * Builds a new XmlPullParserFactory through newInstance and sets four features, two on and two
 * off, before returning it.
 */
package app.xmlfactory;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlPullFactory {

    /**
     * Throws XmlPullParserException if no factory can be made or a feature is rejected.
     */
    public static XmlPullParserFactory getInstance() throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

        // set features
        factory.setFeature("",
                true);
        factory.setFeature("",
                false);

        factory.setFeature("",
                true);
        factory.setFeature("",
                false);

        return factory;
    }

}
