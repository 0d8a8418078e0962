package com.bririno.synchronizer.storage;

import io.realm.annotations.RealmModule;

/**
 * The Realm schema of the synchronizer's own database.
 */
@RealmModule(library = true, classes = {Record.class, RecordID.class})
public class ERSynchronizerModule {
}
