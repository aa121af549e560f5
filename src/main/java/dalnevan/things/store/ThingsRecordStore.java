/*
 * Declares saving a list of records, delete by int id, insert by long id and an optional update
 * hook.
 */
package dalnevan.things.store;

import com.galrozo.dalnevan2.bean.ThingsRecord;

import java.util.List;

public interface ThingsRecordStore {
    void saveAll(List<ThingsRecord> thingsList);
    void delete(int id);
    void insert(long id);
    default void update(){

    }
}
