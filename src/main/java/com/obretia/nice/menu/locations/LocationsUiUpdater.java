package com.obretia.nice.menu.locations;

/**
 * Posted with runOnUiThread, so connectOrShowList runs on the UI thread and not on the loader's thread.
 */
final class LocationsUiUpdater implements Runnable {
    final LocationsLoader loader;

    LocationsUiUpdater(LocationsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        Locations.connectOrShowList(loader.locations);
    }
}
