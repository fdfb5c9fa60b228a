/*
 * Subclass of KJDB whose every override simply calls the superclass method with the same
 * arguments, so all database work and every result come from KJDB. What it adds is locking: the
 * delete, drop, clean, checkDb, findAll, findById and findAllByWhere overrides are synchronized on
 * the instance, so two of them on one object never run at the same time. The save, update,
 * raw-SQL, relation, accessor and load overrides are not synchronized and can run alongside a
 * locked call.
 */
package com.cn.milezo.doctor.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.kymjs.aframe.database.DaoConfig;
import org.kymjs.aframe.database.DbModel;
import org.kymjs.aframe.database.KJDB;

public class AsynKJDB extends KJDB{

    /**
     * Private, so only code inside this class can create an instance; the DaoConfig goes straight
     * to KJDB.
     */
    private AsynKJDB(DaoConfig config) {
        super(config);
    }


    /**
     * Unsynchronized: a save on one thread can overlap a delete or find running under the lock on
     * another.
     */
    @Override
    public void save(Object entity) {
        super.save(entity);
    }

    @Override
    public void save(List<Object> dataList) {
        super.save(dataList);
    }

    @Override
    public boolean saveBindId(Object entity) {
        return super.saveBindId(entity);
    }

    @Override
    public void update(Object entity) {
        super.update(entity);
    }

    @Override
    public void update(Object entity, String strWhere) {
        super.update(entity, strWhere);
    }

    /**
     * From here down to the last findAllByWhere, each override holds this object's monitor for the
     * whole superclass call, which serializes these calls against each other only.
     */
    @Override
    public synchronized  void delete(Object entity) {
        super.delete(entity);
    }

    @Override
    public synchronized  void deleteById(Class<?> clazz, Object id) {
        super.deleteById(clazz, id);
    }

    @Override
    public synchronized  void deleteByWhere(Class<?> clazz, String strWhere) {
        super.deleteByWhere(clazz, strWhere);
    }

    @Override
    public synchronized  void dropTable(Class<?> clazz) {
        super.dropTable(clazz);
    }

    @Override
    public synchronized  void dropDb() {
        super.dropDb();
    }

    @Override
    public synchronized  void cleanTable(Class<?> clazz) {
        super.cleanTable(clazz);
    }

    @Override
    public synchronized  void checkDb(List<Class> in_classes) {
        super.checkDb(in_classes);
    }

    @Override
    public synchronized  <T> List<T> findAll(Class<T> clazz) {
        return super.findAll(clazz);
    }

    @Override
    public synchronized  <T> List<T> findAll(Class<T> clazz, String orderBy) {
        return super.findAll(clazz, orderBy);
    }

    @Override
    public synchronized  <T> T findById(Object id, Class<T> clazz) {
        return super.findById(id, clazz);
    }

    @Override
    public synchronized  <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        return super.findAllByWhere(clazz, strWhere);
    }

    @Override
    public synchronized  <T> List<T> findAllByWhere(Class<T> clazz, String strWhere, String orderBy) {
        return super.findAllByWhere(clazz, strWhere, orderBy);
    }

    /**
     * Raw-SQL queries take no lock here; the SQL string is handed to KJDB unchanged.
     */
    @Override
    public DbModel findDbModelBySQL(String strSQL) {
        return super.findDbModelBySQL(strSQL);
    }

    @Override
    public List<DbModel> findDbModelListBySQL(String strSQL) {
        return super.findDbModelListBySQL(strSQL);
    }

    @Override
    public <T> T findWithOneToManyById(Object id, Class<T> clazz) {
        return super.findWithOneToManyById(id, clazz);
    }

    @Override
    public <T> T findWithOneToManyById(Object id, Class<T> clazz, Class<?>... findClass) {
        return super.findWithOneToManyById(id, clazz, findClass);
    }

    @Override
    public <T> T findWithManyToOneById(Object id, Class<T> clazz) {
        return super.findWithManyToOneById(id, clazz);
    }

    @Override
    public <T> T findWithManyToOneById(Object id, Class<T> clazz, Class<?>... findClass) {
        return super.findWithManyToOneById(id, clazz, findClass);
    }

    @Override
    public SQLiteDatabase getDb() {
        return super.getDb();
    }

    /**
     * Replacing the database or the config is also unlocked, so it can happen while a synchronized
     * query is still inside KJDB.
     */
    @Override
    public void setDb(SQLiteDatabase db) {
        super.setDb(db);
    }

    @Override
    public DaoConfig getConfig() {
        return super.getConfig();
    }

    @Override
    public void setConfig(DaoConfig config) {
        super.setConfig(config);
    }

    @Override
    public <T> T loadOneToMany(T model, Class<T> onModelClass, Class<?>... manyModelClass) {
        return super.loadOneToMany(model, onModelClass, manyModelClass);
    }

    @Override
    public <T> T loadManyToOne(T model, Class<T> manyModelClass, Class<?>... oneModelclass) {
        return super.loadManyToOne(model, manyModelClass, oneModelclass);
    }

}
