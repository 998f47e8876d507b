package installations;

/**
 * Stands in for FirebaseInstallations' registration run (not served). No Firebase backend is
 * reachable from this app, so an installation stays UNREGISTERED in the service's store.
 */
public final class RegisterTask implements Runnable {
    public final InstallationsService service;

    public RegisterTask(InstallationsService service) {
        this.service = service;
    }

    @Override
    public void run() {
    }
}
