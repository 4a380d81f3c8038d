/*
 * Turns a JSON object response into one bean of type T by reflection and passes it on through
 * notifyDataChanged. setClass must be called before a response arrives. setJsonObjName can name a
 * key whose nested object is parsed instead of the top-level object. jsonToBean creates the bean
 * with its no-argument constructor. For each declared field it looks for a public setter named
 * after the field and fills it from the JSON key of the same name, using a default for each type
 * when the key is missing or holds the wrong type.
 */
package com.zaldavan.volunteer.net.mvphelper.user;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.net.volley.NetWorkHelperMvp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommItemNetHelperMvp<T> extends NetWorkHelperMvp<T> {


    /**
     * 当前需要解析JSON的对象
     */
    private Class<T> clazz;

    /**
     * 设置泛型对象类型，后面的会覆盖前面的对象
     *
     * @param clazz
     */
    public void setClass(Class<T> clazz) {
        this.clazz = clazz;
    }


    /**
     * Key of the nested object to parse. Null or empty means the whole response is parsed.
     */
    private String mObjName;

    public void setJsonObjName(String name){
        mObjName = name;
    }

    @Override
    protected void disposeResponse(JSONObject response) {
        T result = null;
        try {
            // If the named key is absent or is not an object, getJSONObject throws and the
            // exception is caught. A null clazz or a bean that cannot be created also makes
            // jsonToBean return null. In each of these cases null is what reaches the listener.
            result = jsonToBean(!TextUtils.isEmpty(mObjName) ? response.getJSONObject(mObjName) : response, clazz);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notifyDataChanged(result);
    }

    @Override
    protected void disposeVolleyError(VolleyError error) {

    }

    @SuppressWarnings("unchecked")
    private T jsonToBean(JSONObject response, Class<T> clazz) {
        T newinstance = null;
        try {
            // 通过反射取得要转入对象的属性名,然后跟json的key比较，如果相等就取出它的值，给T里面的相等属性名的属性赋值。
            newinstance = (T) Class.forName(clazz.getName()).newInstance();
            // Class.forName and newInstance need a public no-argument constructor, and any failure
            // jumps to the outer catch. getDeclaredFields lists only the fields the bean class
            // itself declares, so inherited fields are never filled.
            Field[] declaredFields = newinstance.getClass().getDeclaredFields();
            for (int i = 0; i < declaredFields.length; i++) {

                declaredFields[i].setAccessible(true);
                String fielName = declaredFields[i].getName(); //属性名称
                // A reference type prints like "class java.lang.String" and a primitive prints
                // like "int". That is why each branch matches both forms with endsWith.
                String fieldType = declaredFields[i].getGenericType().toString();//属性的类型
                // The serialization id has no setter and no JSON key, so it is skipped.
                if (fielName.endsWith("serialVersionUID"))
                    continue;
                //set方法的名称,类要设定成明明要规范（传入反射对象用于赋值）
                String methodName = "set" + fielName.substring(0, 1).toUpperCase()
                        + fielName.substring(1);
                // The setter name upper-cases only the first letter: field userName gives
                // setUserName. A field without that public setter makes getMethod throw, and the
                // field is skipped.
                Method m;
                // Each field has its own try, so a failure on one field leaves it at its
                // constructor value and the loop goes on to the next field.
                try {
                    if (fieldType.endsWith("class java.lang.String")) {
                        m = newinstance.getClass().getMethod(methodName, String.class);
                        String value = "";// 空字符串，在null的时候
                        try {
                            value = response.getString(fielName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A missing key leaves "", and a JSON null can come back from getString as
                        // the text "null". Any value ending in "null" is turned into "" here, so
                        // the setter always receives a non-null string.
                        if (TextUtils.isEmpty(value)) {
                            value = "";
                        } else if (value.endsWith("null")) {
                            value = "";
                        }
                        m.invoke(newinstance, value);
                    } else if (fieldType.endsWith("int") || fieldType.endsWith("class java.lang.Integer")) {
                        System.out.println();
                        m = newinstance.getClass().getMethod(methodName, int.class);
                        // A missing or non-numeric key leaves -1. The setter is looked up with
                        // primitive int, so a setter that takes Integer does not match and that
                        // field is skipped.
                        int value = -1;
                        try {
                            value = response.getInt(fielName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        m.invoke(newinstance, value);

                    } else if (fieldType.endsWith("boolean") || fieldType.endsWith("class java.lang.Boolean")) {
                        m = newinstance.getClass().getMethod(methodName, boolean.class);
                        // A missing key or one that cannot be read as a boolean leaves false.
                        boolean value = false;
                        try {
                            value = response.getBoolean(fielName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        m.invoke(newinstance, value);

                    } else if (fieldType.endsWith("double") || fieldType.endsWith("class java.lang.Double")) {
                        m = newinstance.getClass().getMethod(methodName, double.class);
                        double value = -1;// -1 在空的时候
                        try {
                            value = response.getDouble(fielName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        m.invoke(newinstance, value);

                    } else if (fieldType.endsWith("char")) {// 目前不支持
                        m = newinstance.getClass().getMethod(methodName, String.class);
                        String value = "";
                        try {
                            value = response.getString(fielName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        m.invoke(newinstance, value);

                    } else if (fieldType.endsWith("float") || fieldType.endsWith("class java.lang.Float")) {// 不支持
                        m = newinstance.getClass().getMethod(methodName, double.class);
                        double value = -1;
                        try {
                            value = response.getDouble(fielName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        m.invoke(newinstance, value);

                    } else if (fieldType.endsWith("short") || fieldType.endsWith("class java.lang.Short")) {
                        m = newinstance.getClass().getMethod(methodName, short.class);
                        // The value is read as an int and narrowed when invoked: 70000 becomes
                        // 4464 as a short (70000 - 65536), and a missing key gives -1.
                        int value = -1;
                        try {
                            value = response.getInt(fielName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        m.invoke(newinstance, (short) value);

                    } else if (fieldType.endsWith("byte") || fieldType.endsWith("class java.lang.Byte")) {
                        m = newinstance.getClass().getMethod(methodName, byte.class);
                        // Narrowing to byte keeps the low eight bits, so 300 becomes 44 and 200
                        // becomes -56.
                        int value = -1;
                        try {
                            value = response.getInt(fielName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        m.invoke(newinstance, (byte) value);

                    } else if (fieldType.endsWith("long") || fieldType.endsWith("class java.lang.Long")) {
                        m = newinstance.getClass().getMethod(methodName, long.class);
                        // A missing key leaves -1. The boxed Long is unboxed by invoke to fit the
                        // setter's long parameter.
                        Long value = -1L;
                        try {
                            value = response.getLong(fielName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        m.invoke(newinstance, value);

                    } else if (fieldType.contains("List")) {
                        String[] split = fieldType.split("<");
                        String substring = split[1].substring(0, split[1].length() - 1);
                        System.out.println("------------------" + substring);
                        Class<?> forName = Class.forName(substring);

                        forName.newInstance();
                        JSONArray jsonArray = response.getJSONArray(fielName);

                        for (int j = 0; j < jsonArray.length(); j++) {

                            // 不支持对象的数组转换，所以这里请自己加功能
                        }

                    }

                } catch (Exception e) {
                }

            }

            // Returns the bean even when some fields could not be filled. Only a failure to create
            // the bean gives null.
            return newinstance;

        } catch (Exception e) {
            e.printStackTrace();
            newinstance = null;
        }

        return newinstance;
    }
}
