/*
 * Adapts bean property access to the commons-collections Transformer interface. Each input object
 * is mapped to the value of one named property.
 */
package com.valmeza.android.reflexisutils.utils.collection;

import javadz.beanutils.PropertyUtils;

import org.apache.commons.collections4.Transformer;

public class PropertyTransformer implements Transformer {
    private String propertyName;

    PropertyTransformer(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public Object transform(Object obj) {
        try {
            // Any failure, such as a missing property, a non-readable getter or a null input,
            // yields null instead of an exception, so a null result can mean either a real null
            // value or a failed read.
            return PropertyUtils.getProperty(obj, this.propertyName);
        } catch (Exception e) {
            return null;
        }
    }
}
