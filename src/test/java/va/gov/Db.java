package va.gov;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.hibernate.engine.jdbc.connections.spi.ConnectionProvider;
import org.hibernate.engine.spi.SessionFactoryImplementor;

import va.gov.util.PersistenceManager;

/**
 * Test rows put into the application's database, over a connection of unit vaPU.
 */
public class Db {

	private static Connection connection;

	// Each run starts from empty tables, before any test puts in a row.
	static {
		try {
			connection = PersistenceManager.getInstance().getEntityManagerFactory().unwrap(SessionFactoryImplementor.class)
					.getServiceRegistry().getService(ConnectionProvider.class).getConnection();
			exec("do $$ begin execute (select 'truncate ' || string_agg('App.' || tablename, ',') || ' restart identity'"
					+ " from pg_tables where schemaname = 'app'); end $$");
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Inserts a row of the given columns and values (name, value, name, value...); gives its key. */
	public static int insert(String table, Object... columnsAndValues) throws Exception {
		StringBuilder columns = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			columns.append(i == 0 ? "" : ",").append(columnsAndValues[i]);
			marks.append(i == 0 ? "?" : ",?");
		}
		Object[] values = new Object[columnsAndValues.length / 2];
		for (int i = 0; i < values.length; i++) {
			values[i] = columnsAndValues[2 * i + 1];
		}
		try (PreparedStatement st = prepare("insert into App." + table + " (" + columns + ") values (" + marks + ")",
				Statement.RETURN_GENERATED_KEYS, values)) {
			st.executeUpdate();
			ResultSet keys = st.getGeneratedKeys();
			keys.next();
			return keys.getInt(1);
		}
	}

	/** A new code of the loop's segment with the description; gives the code. */
	public static String code(String loop, String segment, String description) throws Exception {
		int id = insert("CodeDataCodeLookUp", "LoopCode", loop, "SegId", segment, "Description", description);
		exec("update App.CodeDataCodeLookUp set Code = 'K' || CLRecordNumber where CLRecordNumber = ?", id);
		return "K" + id;
	}

	/** A number no other test row of this run has, as text: a station, a user name. */
	public static String unique() {
		return String.valueOf(++last);
	}

	private static int last = 1000;

	public static void exec(String sql, Object... values) throws Exception {
		try (PreparedStatement st = prepare(sql, Statement.NO_GENERATED_KEYS, values)) {
			st.execute();
		}
	}

	/** The first column of the first row, or null when there is none. */
	public static String one(String sql, Object... values) throws Exception {
		try (PreparedStatement st = prepare(sql, Statement.NO_GENERATED_KEYS, values); ResultSet rs = st.executeQuery()) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	private static PreparedStatement prepare(String sql, int keys, Object... values) throws Exception {
		PreparedStatement st = connection.prepareStatement(sql, keys);
		for (int i = 0; i < values.length; i++) {
			st.setObject(i + 1, values[i]);
		}
		return st;
	}
}
