package bitpit.launcher.savesystem;

public class Database {
}
