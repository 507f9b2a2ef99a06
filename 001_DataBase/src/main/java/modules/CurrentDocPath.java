package modules;

/**
 * The documents folder of the program, held by I18n. I18n only creates it and reads none of it:
 * the language file's path is built in I18n from the working directory.
 */
public class CurrentDocPath {
}
