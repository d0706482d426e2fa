/*
 * Small strategy objects, each of which tells a PracticalRecyclerView to take one display action.
 * A caller can hold a Bridge and apply it later without knowing which action it performs.
 */
package zlc.season.practicalrecyclerview;

/**
 * Every implementation makes exactly one call on the given instance and keeps no state of its own.
 */
interface Bridge {
    void doSomething(PracticalRecyclerView instance);

    class Empty implements Bridge {
        @Override
        public void doSomething(PracticalRecyclerView instance) {
            instance.displayEmptyAndResetStatus();
        }
    }

    class Content implements Bridge {
        @Override
        public void doSomething(PracticalRecyclerView instance) {
            instance.displayContentAndResetStatus();
        }
    }

    class Error implements Bridge {
        @Override
        public void doSomething(PracticalRecyclerView instance) {
            instance.displayErrorAndResetStatus();
        }
    }

    class NoMore implements Bridge {
        @Override
        public void doSomething(PracticalRecyclerView instance) {
            // The method name suggests that it does nothing unless the feature is enabled.
            instance.showNoMoreIfEnabled();
        }
    }

    class AutoLoadMore implements Bridge {
        @Override
        public void doSomething(PracticalRecyclerView instance) {
            instance.autoLoadMoreIfEnabled();
        }
    }
}
