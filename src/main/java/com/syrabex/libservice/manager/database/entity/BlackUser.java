package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity: a blocked user (id, nickname, avatar) and when it was stored.
 */
@Entity
public class BlackUser {

    @Id
    long id;

    long userId;

    String headUrl;

    String nickname;

    long timestamp;
}
