package app.data.trash;

/**
 * Data access object for the [TrashModel].
 */
public interface TrashDao {}
