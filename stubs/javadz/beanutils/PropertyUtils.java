// Stand-in for the bean property reader: hands each call on to commons-beanutils' PropertyUtils.
package javadz.beanutils;

import java.lang.reflect.InvocationTargetException;

public class PropertyUtils {
    /**
     * The value of the named property of bean, as commons-beanutils reads it (nested and indexed
     * names included).
     */
    public static Object getProperty(Object bean, String name) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return org.apache.commons.beanutils.PropertyUtils.getProperty(bean, name);
    }
}
