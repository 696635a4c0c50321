/*
 * Wraps one lazily opened SharedPreferences file, named after the app's package and opened in
 * private mode, behind static put, get, remove, clear, contain and getAll calls. The preferences
 * object and its editor live in static fields shared by every call, and each public method first
 * calls the no-argument createSharePreference so that both exist. Writes go through the same
 * cached editor and are committed synchronously before the method returns. The clear overload that
 * takes a file name points the cached fields at that file and resets them afterwards, so the next
 * call reopens the default file.
 */
package com.veldalix.super_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldalix.super_base.http.CommonMoudle;

import java.util.Map;

public class SharedPreferencesUtils
{
    /**
     * Cached on first use; null until then and again after clear(String).
     */
    private static SharedPreferences sharedPreferences;
    /**
     * A single editor is reused for every write.
     */
    private static SharedPreferences.Editor editor;

    /**
     * 存储
     *
     * @param key
     *
     * @param object
     */
    public static void put ( String key , Object object )
    {
        createSharePreference ( );

        // The stored type follows the runtime class of object: a String, Integer, Boolean, Float
        // or Long keeps its type, and anything else is stored as its toString() text, so object
        // must not be null.
        if ( object instanceof String )
        {
            editor.putString ( key , ( String ) object );
        }
        else if ( object instanceof Integer )
        {
            editor.putInt ( key , ( Integer ) object );
        }
        else if ( object instanceof Boolean )
        {
            editor.putBoolean ( key , ( Boolean ) object );
        }
        else if ( object instanceof Float )
        {
            editor.putFloat ( key , ( Float ) object );
        }
        else if ( object instanceof Long )
        {
            editor.putLong ( key , ( Long ) object );
        }
        else
        {
            editor.putString ( key , object.toString ( ) );
        }
        // commit writes to disk before returning, unlike apply.
        editor.commit ( );
    }

    /**
     * 创建一个preference
     */
    private static void createSharePreference ( )
    {
        // CommonMoudle.getAppContext() must already return a context by the time of the first
        // call.
        if ( sharedPreferences == null )
        {
            sharedPreferences = CommonMoudle.getAppContext ( ).getSharedPreferences (
                    CommonMoudle.getAppContext ( ).getPackageName ( ) , Context.MODE_PRIVATE );
        }
        if ( editor == null )
        {
            editor = sharedPreferences.edit ( );
        }
    }

    /**
     * 创建一个preference
     */
    private static void createSharePreference ( String preferenceStr )
    {
        // Dropping the cached fields makes the checks below open the named file instead of reusing
        // the default one.
        sharedPreferences = null;
        editor = null;
        if ( sharedPreferences == null )
        {
            sharedPreferences = CommonMoudle.getAppContext ( ).getSharedPreferences ( preferenceStr ,
                    Context.MODE_PRIVATE );
        }
        if ( editor == null )
        {
            editor = sharedPreferences.edit ( );
        }
    }

    /**
     * 取值
     *
     * @param key
     *
     * @param defaultObject
     */
    public static Object get ( String key , Object defaultObject )
    {
        createSharePreference ( );
        // The default's class picks the typed getter, so it must match the type used in put; a key
        // stored with put(k, 5) must be read with an Integer default, such as get(k, 0).
        if ( defaultObject instanceof String )
        {
            return sharedPreferences.getString ( key , ( String ) defaultObject );
        }
        else if ( defaultObject instanceof Integer )
        {
            return sharedPreferences.getInt ( key , ( Integer ) defaultObject );
        }
        else if ( defaultObject instanceof Boolean )
        {
            return sharedPreferences.getBoolean ( key , ( Boolean ) defaultObject );
        }
        else if ( defaultObject instanceof Float )
        {
            return sharedPreferences.getFloat ( key , ( Float ) defaultObject );
        }
        else if ( defaultObject instanceof Long )
        {
            return sharedPreferences.getLong ( key , ( Long ) defaultObject );
        }
        else
        {
            // Any other default, including null, reads the key as a String and ignores the
            // default.
            return sharedPreferences.getString ( key , null );
        }
    }

    /**
     * 移除
     *
     * @param key
     */
    public static void remove ( String key )
    {
        createSharePreference ( );
        editor.remove ( key );
        editor.commit ( );
    }

    /**
     * 清除所有内容
     */
    public static void clear ( )
    {
        createSharePreference ( );
        editor.clear ( );
        editor.commit ( );
    }

    /**
     * 清除所有内容
     */
    public static void clear ( String preferenceStr )
    {
        createSharePreference ( preferenceStr );
        editor.clear ( );
        editor.commit ( );
        // Resetting lets the next call reopen the default file instead of the one just cleared.
        sharedPreferences = null;
        editor = null;
    }

    /**
     * 查询某个key是否存在
     *
     * @param key
     */
    public static Boolean contain ( String key )
    {
        createSharePreference ( );
        return sharedPreferences.contains ( key );
    }

    /**
     * 返回所有的键值对
     */
    public static Map < String, ? > getAll ( )
    {
        createSharePreference ( );
        return sharedPreferences.getAll ( );
    }
}
