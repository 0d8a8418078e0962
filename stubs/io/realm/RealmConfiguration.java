// Stands in for Realm's RealmConfiguration: names the in-memory store and its schema (the classes of its @RealmModule modules).
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RealmConfiguration {
    final String name;
    final Set<Class<?>> schema;

    private RealmConfiguration(String name, Set<Class<?>> schema) {
        this.name = name;
        this.schema = schema;
    }

    public static class Builder {
        private String name = "default.realm";
        private final Set<Class<?>> schema = new HashSet<>();

        public Builder() {
            if (Realm.applicationContext == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        // The store lives in memory only, so no migration is ever needed and threads are not restricted.
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            List<Object> modules = new ArrayList<>(Arrays.asList(additionalModules));
            modules.add(baseModule);
            for (Object module : modules) {
                RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
                if (annotation == null) throw new IllegalArgumentException(module.getClass() + " is not a RealmModule.");
                // Only classes() is read, so a module declared with allClasses adds nothing here,
                // unlike Realm; an empty schema then lets the store take any class.
                schema.addAll(Arrays.asList(annotation.classes()));
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, schema);
        }
    }
}
