package data;

import repository.ChatRepository;

/** Holds the one ChatRepository of the app; ModalDispatcher.repository() creates it on first use. */
public final class RepositoryProvider {
    public static RepositoryProvider instance;
    /**
     * Each RepositoryProvider builds its own ChatRepository when it is constructed.
     */
    public final ChatRepository repository = new ChatRepository();
}
