// Stand-in for org.kymjs.aframe.database.KJDB (KJFrameForAndroid 1.x, not served): an object store on Android's SQLite.
// Each entity class gets a table (created when first used, missing columns added) with one column per non-static
// field of type String, int, long, short, boolean, float or double (boxed too); the @Id field (or one named id/_id)
// is the key, autoincrement when numeric. Values go in as parameters; the where/order strings callers give are SQL.
// Relation loading (OneToMany/ManyToOne) has no entities here to work on and returns the plain rows.
package org.kymjs.aframe.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.kymjs.aframe.database.annotate.Id;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KJDB {
    private DaoConfig config;
    private SQLiteDatabase db;
    private final Set<Class<?>> checked = new HashSet<>();

    protected KJDB(DaoConfig config) {
        setConfig(config);
    }

    /**
     * Each call here builds a new KJDB and opens the database again, while the library's create
     * hands back one cached instance per database name.
     */
    public static KJDB create(Context context) {
        DaoConfig config = new DaoConfig();
        config.setContext(context.getApplicationContext());
        return new KJDB(config);
    }

    public void save(Object entity) {
        insert(entity);
    }

    public void save(List<Object> dataList) {
        db.beginTransaction();
        try {
            for (Object o : dataList) {
                insert(o);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Inserts and writes the new row id into the entity's id field. */
    public boolean saveBindId(Object entity) {
        long row = insert(entity);
        if (row == -1) {
            return false;
        }
        Field id = idField(entity.getClass());
        try {
            Class<?> t = id.getType();
            id.set(entity, t == long.class || t == Long.class ? (Object) row : t == String.class ? String.valueOf(row) : (Object) (int) row);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    public void update(Object entity) {
        Field id = idField(entity.getClass());
        db.update(check(entity.getClass()), values(entity, false), id.getName() + "=?", new String[]{String.valueOf(get(id, entity))});
    }

    public void update(Object entity, String strWhere) {
        db.update(check(entity.getClass()), values(entity, false), strWhere, null);
    }

    public void delete(Object entity) {
        deleteById(entity.getClass(), get(idField(entity.getClass()), entity));
    }

    public void deleteById(Class<?> clazz, Object id) {
        db.delete(check(clazz), idField(clazz).getName() + "=?", new String[]{String.valueOf(id)});
    }

    public void deleteByWhere(Class<?> clazz, String strWhere) {
        db.delete(check(clazz), strWhere, null);
    }

    public void dropTable(Class<?> clazz) {
        db.execSQL("DROP TABLE IF EXISTS " + table(clazz));
        synchronized (checked) {
            checked.remove(clazz);
        }
    }

    /** Drops every table of the database. */
    public void dropDb() {
        List<String> tables = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT IN ('sqlite_sequence','android_metadata')", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        for (String t : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + t);
        }
        synchronized (checked) {
            checked.clear();
        }
    }

    public void cleanTable(Class<?> clazz) {
        db.delete(check(clazz), null, null);
    }

    /** Checks each class's table again: created if absent, columns added that the class has and the table lacks. */
    public void checkDb(List<Class> in_classes) {
        for (Class<?> c : in_classes) {
            synchronized (checked) {
                checked.remove(c);
            }
            check(c);
        }
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return findAllByWhere(clazz, null, null);
    }

    public <T> List<T> findAll(Class<T> clazz, String orderBy) {
        return findAllByWhere(clazz, null, orderBy);
    }

    public <T> T findById(Object id, Class<T> clazz) {
        try (Cursor c = db.query(check(clazz), null, idField(clazz).getName() + "=?", new String[]{String.valueOf(id)}, null, null, null)) {
            return c.moveToFirst() ? row(c, clazz) : null;
        }
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        return findAllByWhere(clazz, strWhere, null);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere, String orderBy) {
        List<T> list = new ArrayList<>();
        try (Cursor c = db.query(check(clazz), null, strWhere, null, null, null, orderBy)) {
            while (c.moveToNext()) {
                list.add(row(c, clazz));
            }
        }
        return list;
    }

    public DbModel findDbModelBySQL(String strSQL) {
        List<DbModel> list = findDbModelListBySQL(strSQL);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<DbModel> findDbModelListBySQL(String strSQL) {
        List<DbModel> list = new ArrayList<>();
        try (Cursor c = db.rawQuery(strSQL, null)) {
            while (c.moveToNext()) {
                DbModel m = new DbModel();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    int t = c.getType(i);
                    m.set(c.getColumnName(i), t == Cursor.FIELD_TYPE_INTEGER ? (Object) c.getLong(i)
                            : t == Cursor.FIELD_TYPE_FLOAT ? (Object) c.getDouble(i)
                            : t == Cursor.FIELD_TYPE_BLOB ? c.getBlob(i)
                            : t == Cursor.FIELD_TYPE_NULL ? null : c.getString(i));
                }
                list.add(m);
            }
        }
        return list;
    }

    public <T> T findWithOneToManyById(Object id, Class<T> clazz) {
        return findById(id, clazz);
    }

    public <T> T findWithOneToManyById(Object id, Class<T> clazz, Class<?>... findClass) {
        return findById(id, clazz);
    }

    public <T> T findWithManyToOneById(Object id, Class<T> clazz) {
        return findById(id, clazz);
    }

    public <T> T findWithManyToOneById(Object id, Class<T> clazz, Class<?>... findClass) {
        return findById(id, clazz);
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public void setDb(SQLiteDatabase db) {
        this.db = db;
        synchronized (checked) {
            checked.clear();
        }
    }

    public DaoConfig getConfig() {
        return config;
    }

    /** Opens (or creates) the database that the config names. */
    public void setConfig(DaoConfig config) {
        this.config = config;
        setDb(config.getContext().openOrCreateDatabase(config.getDbName(), Context.MODE_PRIVATE, null));
    }

    public <T> T loadOneToMany(T model, Class<T> onModelClass, Class<?>... manyModelClass) {
        return model;
    }

    public <T> T loadManyToOne(T model, Class<T> manyModelClass, Class<?>... oneModelclass) {
        return model;
    }

    private long insert(Object entity) {
        Field id = idField(entity.getClass());
        Object key = get(id, entity);
        boolean auto = sqlType(id.getType()).equals("INTEGER");
        return db.insert(check(entity.getClass()), null, values(entity, !(auto && (key == null || ((Number) key).longValue() == 0))));
    }

    private ContentValues values(Object entity, boolean withId) {
        ContentValues v = new ContentValues();
        Field id = idField(entity.getClass());
        for (Field f : columns(entity.getClass())) {
            if (f.equals(id) && !withId) {
                continue;
            }
            Object x = get(f, entity);
            String n = f.getName();
            if (x == null) {
                v.putNull(n);
            } else if (x instanceof Boolean) {
                v.put(n, (Boolean) x ? 1 : 0);
            } else if (x instanceof Float || x instanceof Double) {
                v.put(n, ((Number) x).doubleValue());
            } else if (x instanceof Number) {
                v.put(n, ((Number) x).longValue());
            } else {
                v.put(n, x.toString());
            }
        }
        return v;
    }

    private <T> T row(Cursor c, Class<T> clazz) {
        try {
            Constructor<T> k = clazz.getDeclaredConstructor();
            k.setAccessible(true);
            T o = k.newInstance();
            for (Field f : columns(clazz)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0 || c.isNull(i)) {
                    continue;
                }
                Class<?> t = f.getType();
                f.set(o, t == String.class ? c.getString(i)
                        : t == int.class || t == Integer.class ? (Object) c.getInt(i)
                        : t == long.class || t == Long.class ? (Object) c.getLong(i)
                        : t == short.class || t == Short.class ? (Object) c.getShort(i)
                        : t == boolean.class || t == Boolean.class ? (Object) (c.getInt(i) != 0)
                        : t == float.class || t == Float.class ? (Object) c.getFloat(i)
                        : (Object) c.getDouble(i));
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Creates the class's table if absent and adds the columns it lacks; returns the table name. */
    private String check(Class<?> clazz) {
        String table = table(clazz);
        synchronized (checked) {
            if (!checked.add(clazz)) {
                return table;
            }
        }
        Field id = idField(clazz);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        for (Field f : columns(clazz)) {
            String type = sqlType(f.getType());
            sql.append(f.getName()).append(' ').append(type);
            if (f.equals(id)) {
                sql.append(type.equals("INTEGER") ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            sql.append(',');
        }
        sql.setCharAt(sql.length() - 1, ')');
        db.execSQL(sql.toString());
        Set<String> have = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) {
                have.add(c.getString(c.getColumnIndex("name")));
            }
        }
        for (Field f : columns(clazz)) {
            if (!have.contains(f.getName())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + " " + sqlType(f.getType()));
            }
        }
        return table;
    }

    private static String table(Class<?> clazz) {
        return clazz.getName().replace('.', '_').replace('$', '_');
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        return null;
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = clazz; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static Field idField(Class<?> clazz) {
        Field named = null;
        for (Field f : columns(clazz)) {
            if (f.isAnnotationPresent(Id.class)) {
                return f;
            }
            if (named == null && (f.getName().equals("id") || f.getName().equals("_id"))) {
                named = f;
            }
        }
        if (named == null) {
            throw new IllegalArgumentException(clazz.getName() + " has no @Id field");
        }
        return named;
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
