/*
 * Contract for stored records that expose and set an id and a belong uid.
 */
package com.syrabex.libservice.manager.database;

public interface IStorage {

    long getId();
    long getBelongUid();

    void setId(long id);
    void setBelongUid(long id);
}
