// Stand-in for the company's IMPORTA_DADOS web service: its operations over one SQLite database per database name.
package importadados;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;

public class Servico {

	/** The databases this server holds; each is created from contratos.sql + seed.sql on first use. */
	static final List<String> BANCOS = List.of("CONTRATOS", "CONTRATOS_ALFA", "CONTRATOS_LMR", "CONTRATOS_NOVOS", "CONTRATOS_MR", "CONTRATOS_AC");

	private final Path pasta;
	private final Map<String, String> tabelas = new LinkedHashMap<>();
	private final String seed;
	private final AtomicInteger seq = new AtomicInteger();

	Servico(Path pasta, String schema) throws IOException {
		this.pasta = pasta;
		Files.createDirectories(pasta.resolve("downloads"));
		Matcher m = Pattern.compile("CREATE TABLE IF NOT EXISTS (\\w+)", Pattern.CASE_INSENSITIVE).matcher("");
		for (String st : comandos(schema)) {
			if (m.reset(st).find()) tabelas.put(m.group(1).toLowerCase(Locale.ROOT), st);
		}
		seed = recurso("/seed.sql");
	}

	static String recurso(String nome) throws IOException {
		try (InputStream in = Main.class.getResourceAsStream(nome)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	static List<String> comandos(String sql) {
		String semComentarios = sql.lines().filter(l -> !l.strip().startsWith("--")).collect(Collectors.joining("\n"));
		List<String> lista = new ArrayList<>();
		for (String st : semComentarios.split(";")) {
			if (!st.isBlank()) lista.add(st.strip());
		}
		return lista;
	}

	/** Runs one operation; null when the operation is unknown. */
	String executa(String op, List<String> p, String host) throws Exception {
		while (p.size() < 6) p.add("");
		switch (op) {
		case "Processa_Dados": return processaDados(p.get(0), p.get(1), p.get(2), p.get(3), p.get(5), host);
		case "Exclui_Arquivo": return excluiArquivo(p.get(1));
		case "Exporta_Solicitacoes": return exportaSolicitacoes(p.get(0), p.get(1), p.get(2), p.get(3));
		case "Envia_Parcelas": return enviaParcelas(p.get(0), p.get(1), p.get(2), p.get(3), p.get(4), p.get(5));
		case "Processa_Parcelas": return processaParcelas(p.get(0), p.get(1));
		case "TRANSFERENCIA_FOTOS": return transfereFoto(p.get(0), p.get(1), p.get(2), p.get(3));
		default: return null;
		}
	}

	/** The zip file a GET path names, when this server prepared it. */
	Path arquivo(String path) {
		String nome = path.substring(path.lastIndexOf('/') + 1);
		Path f = pasta.resolve("downloads").resolve(nome);
		return nome.endsWith(".zip") && !nome.startsWith(".") && Files.isRegularFile(f) ? f : null;
	}

	/** Opens the database of that name (creating it on first use); null when the name is not one of BANCOS. */
	Connection abre(String banco) throws Exception {
		String nome = banco.strip().toUpperCase(Locale.ROOT);
		if (!BANCOS.contains(nome)) return null;
		Path f = pasta.resolve(nome + ".db");
		boolean novo = !Files.exists(f);
		Connection c = DriverManager.getConnection("jdbc:sqlite:" + f);
		if (novo) {
			try (Statement st = c.createStatement()) {
				c.setAutoCommit(false);
				for (String s : tabelas.values()) st.executeUpdate(s);
				for (String s : comandos(seed)) st.executeUpdate(s);
				c.commit();
				c.setAutoCommit(true);
			} catch (SQLException e) {
				c.close();
				Files.deleteIfExists(f);
				throw e;
			}
		}
		return c;
	}

	static boolean loginValido(Connection c, String login, String senha) throws SQLException {
		try (PreparedStatement ps = c.prepareStatement("SELECT 1 FROM funcionarios_sd WHERE Login = ? COLLATE NOCASE AND Senha = ?")) {
			ps.setString(1, login.strip());
			ps.setString(2, senha);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next();
			}
		}
	}

	static String semBanco(String banco) {
		return "Banco de dados não encontrado: " + banco;
	}

	static final String LOGIN_INVALIDO = "Login ou senha inválidos";

	String processaDados(String banco, String data, String login, String senha, String listaUF, String host) throws Exception {
		List<String> ufs = new ArrayList<>();
		Matcher m = Pattern.compile("'([A-Za-z]{2})'").matcher(listaUF);
		while (m.find()) ufs.add(m.group(1).toUpperCase(Locale.ROOT));
		if (!data.strip().matches("\\d{8}")) return "Data inválida: " + data;
		try (Connection c = abre(banco)) {
			if (c == null) return semBanco(banco);
			if (!loginValido(c, login, senha)) return LOGIN_INVALIDO;
			if (ufs.isEmpty()) return "Nenhum estado informado";
			String nome = banco.strip().toUpperCase(Locale.ROOT) + "_" + System.currentTimeMillis() + "_" + seq.incrementAndGet();
			Path tmp = Files.createDirectories(pasta.resolve("downloads").resolve("." + nome));
			String in = "(" + String.join(",", Collections.nCopies(ufs.size(), "?")) + ")";
			String ate = data.strip();
			String aberto = "FROM contratos_vencimentos_sd v WHERE v.ClientesID = %s AND v.Saldo_Aberto > 0";
			String vencido = aberto + " AND v.Vencimento <= ?";
			// Each file the app downloads: its rows (of the chosen states), the work columns left at their defaults.
			Map<String, String> selecoes = new LinkedHashMap<>();
			selecoes.put("funcionarios_sd", "INSERT INTO x.funcionarios_sd SELECT * FROM funcionarios_sd");
			selecoes.put("cidades_sd", "INSERT INTO x.cidades_sd SELECT * FROM cidades_sd WHERE UF IN " + in);
			selecoes.put("bairros_sd", "INSERT INTO x.bairros_sd SELECT b.* FROM bairros_sd b JOIN cidades_sd ci ON ci.CidadesID = b.CidadesID WHERE ci.UF IN " + in);
			selecoes.put("clientes_sd", "INSERT INTO x.clientes_sd SELECT * FROM clientes_sd WHERE UF IN " + in);
			selecoes.put("contratos_vencimentos_sd", "INSERT INTO x.contratos_vencimentos_sd (IDContratos, Parcela_Nro, ClientesID, Vencimento, Valor,"
					+ " Saldo_Aberto, Quitado, Sequencia, Total_Vencidas) SELECT cv.IDContratos, cv.Parcela_Nro, cv.ClientesID, cv.Vencimento, cv.Valor,"
					+ " cv.Saldo_Aberto, cv.Quitado, cv.Sequencia, (SELECT IFNULL(SUM(v.Saldo_Aberto), 0) " + vencido.formatted("cv.ClientesID") + ")"
					+ " FROM contratos_vencimentos_sd cv JOIN clientes_sd cl ON cl.ClientesID = cv.ClientesID WHERE cl.UF IN " + in);
			selecoes.put("clientes_cobrancas", "INSERT INTO x.clientes_cobrancas (ClientesID, Nome, Telefone, Celular, Endereco_Nro, Complemento, Bairro,"
					+ " Cidade, Turno_Cob, Sequencia, Nro_Contratos, Parc_Vencidas, Total_Vencidas, Mostrar) SELECT cc.ClientesID, cc.Nome, cc.Telefone,"
					+ " cc.Celular, cc.Endereco_Nro, cc.Complemento, cc.Bairro, cc.Cidade, cc.Turno_Cob, cc.Sequencia,"
					+ " (SELECT COUNT(DISTINCT v.IDContratos) " + aberto.formatted("cc.ClientesID") + "),"
					+ " (SELECT COUNT(*) " + vencido.formatted("cc.ClientesID") + "),"
					+ " (SELECT IFNULL(SUM(v.Saldo_Aberto), 0) " + vencido.formatted("cc.ClientesID") + "), 1"
					+ " FROM clientes_cobrancas cc JOIN clientes_sd cl ON cl.ClientesID = cc.ClientesID WHERE cl.UF IN " + in);
			Path zip = pasta.resolve("downloads").resolve(nome + ".zip");
			try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
				for (Map.Entry<String, String> e : selecoes.entrySet()) {
					Path db = tmp.resolve(e.getKey() + ".db");
					try (Connection x = DriverManager.getConnection("jdbc:sqlite:" + db); Statement st = x.createStatement()) {
						st.executeUpdate(tabelas.get(e.getKey()));
					}
					try (PreparedStatement ps = c.prepareStatement("ATTACH DATABASE ? AS x")) {
						ps.setString(1, db.toString());
						ps.execute();
					}
					try (PreparedStatement ps = c.prepareStatement(e.getValue())) {
						// Parameters in text order: the due date once per "Vencimento <= ?", then the states.
						List<String> valores = new ArrayList<>(Collections.nCopies(e.getValue().split("Vencimento <= \\?", -1).length - 1, ate));
						if (e.getValue().contains(" IN (")) valores.addAll(ufs);
						for (int i = 0; i < valores.size(); i++) ps.setString(i + 1, valores.get(i));
						ps.executeUpdate();
					} finally {
						try (Statement st = c.createStatement()) {
							st.execute("DETACH DATABASE x");
						}
					}
					out.putNextEntry(new ZipEntry(e.getKey() + ".db"));
					Files.copy(db, out);
					out.closeEntry();
					Files.delete(db);
				}
			} finally {
				Files.deleteIfExists(tmp);
			}
			return "1;http://" + host + "/" + nome + ".zip";
		}
	}

	String excluiArquivo(String nome) throws IOException {
		String n = nome.strip().endsWith(".zip") ? nome.strip() : nome.strip() + ".zip";
		Path f = arquivo("/" + n);
		if (f == null) return "Arquivo não encontrado: " + nome;
		Files.delete(f);
		return "1";
	}

	String exportaSolicitacoes(String sql, String banco, String login, String senha) throws Exception {
		try (Connection c = abre(banco)) {
			if (c == null) return semBanco(banco);
			if (!loginValido(c, login, senha)) return LOGIN_INVALIDO;
			if (!sql.strip().toUpperCase(Locale.ROOT).startsWith("INSERT")) return "Comando não permitido";
			// The given INSERT names Clientes_SD: a TEMP table of that name takes it (no key to clash with the
			// server's clients), then its rows are kept in solicitacoes.
			try (Statement st = c.createStatement()) {
				st.executeUpdate("CREATE TEMP TABLE clientes_sd AS SELECT * FROM main.clientes_sd WHERE 0");
				try {
					c.setAutoCommit(false);
					try (PreparedStatement ps = c.prepareStatement(sql)) {
						ps.executeUpdate();
					}
					try (PreparedStatement ps = c.prepareStatement("INSERT INTO main.solicitacoes SELECT *, ?, datetime('now', 'localtime') FROM temp.clientes_sd")) {
						ps.setString(1, login.strip());
						ps.executeUpdate();
					}
					c.commit();
				} catch (SQLException e) {
					c.rollback();
					return "Erro ao gravar as solicitações: " + e.getMessage();
				} finally {
					c.setAutoCommit(true);
					st.executeUpdate("DROP TABLE temp.clientes_sd");
				}
			}
			return "1";
		}
	}

	static double numero(String s) {
		return Double.parseDouble(s.strip().replace(',', '.'));
	}

	String enviaParcelas(String buffer, String banco, String login, String senha, String qtde, String valor) throws Exception {
		try (Connection c = abre(banco)) {
			if (c == null) return semBanco(banco);
			if (!loginValido(c, login, senha)) return LOGIN_INVALIDO;
			String texto = buffer.strip().startsWith("[") ? buffer : new String(Base64.getMimeDecoder().decode(buffer.strip()), StandardCharsets.UTF_8);
			JSONArray lista = new JSONArray(texto);
			double total = 0;
			for (int i = 0; i < lista.length(); i++) total += lista.getJSONObject(i).optDouble("Valor_Recebido", 0);
			if (lista.length() != (int) numero(qtde)) {
				return "Quantidade de parcelas não confere: " + lista.length() + " recebidas, " + qtde.strip() + " informadas";
			}
			if (Math.abs(total - numero(valor)) > 0.005) {
				return "Valor do lote não confere: " + String.format(Locale.ROOT, "%.2f", total) + " recebido, " + valor.strip() + " informado";
			}
			c.setAutoCommit(false);
			long id;
			try (PreparedStatement ps = c.prepareStatement("INSERT INTO lotes (login, qtde, valor, recebido_em) VALUES (?, ?, ?, datetime('now', 'localtime'))")) {
				ps.setString(1, login.strip());
				ps.setInt(2, lista.length());
				ps.setDouble(3, total);
				ps.executeUpdate();
				try (ResultSet rs = c.createStatement().executeQuery("SELECT last_insert_rowid()")) {
					id = rs.getLong(1);
				}
			}
			try (PreparedStatement ps = c.prepareStatement("INSERT INTO lote_parcelas VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
				for (int i = 0; i < lista.length(); i++) {
					JSONObject o = lista.getJSONObject(i);
					ps.setLong(1, id);
					ps.setLong(2, o.optLong("IDContratos"));
					ps.setLong(3, o.optLong("Parcela_Nro"));
					ps.setDouble(4, o.optDouble("Valor_Recebido", 0));
					ps.setString(5, o.optString("Latitude_Parc"));
					ps.setString(6, o.optString("Longitude_Parc"));
					ps.setString(7, o.optString("Data_Rec_Parc"));
					ps.setString(8, o.optString("Hora_Rec_Parc"));
					ps.setLong(9, o.optLong("FuncionariosID"));
					ps.setLong(10, o.optLong("NaoPg"));
					ps.setLong(11, o.optLong("Fechado"));
					ps.executeUpdate();
				}
			}
			c.commit();
			return String.valueOf(id);
		}
	}

	String processaParcelas(String banco, String idLote) throws Exception {
		try (Connection c = abre(banco)) {
			if (c == null) return semBanco(banco);
			long id = (long) numero(idLote);
			try (PreparedStatement ps = c.prepareStatement("SELECT processado FROM lotes WHERE id = ?")) {
				ps.setLong(1, id);
				try (ResultSet rs = ps.executeQuery()) {
					if (!rs.next()) return "Lote não encontrado: " + idLote.strip();
					if (rs.getInt(1) == 1) return "1";
				}
			}
			c.setAutoCommit(false);
			try (PreparedStatement ps = c.prepareStatement("UPDATE contratos_vencimentos_sd AS cv SET Valor_Recebido = cv.Valor_Recebido + p.Valor_Recebido,"
					+ " Saldo_Aberto = MAX(cv.Saldo_Aberto - p.Valor_Recebido, 0), Quitado = (cv.Saldo_Aberto - p.Valor_Recebido <= 0.005),"
					+ " Data_Rec_Parc = p.Data_Rec_Parc, Hora_Rec_Parc = p.Hora_Rec_Parc, Latitude_Parc = p.Latitude_Parc, Longitude_Parc = p.Longitude_Parc,"
					+ " FuncionariosID = p.FuncionariosID, NaoPg = p.NaoPg, Fechado = p.Fechado, Processado = 1, Enviado = 1, Sincronizado = 1"
					+ " FROM lote_parcelas p WHERE p.lote_id = ? AND p.IDContratos = cv.IDContratos AND p.Parcela_Nro = cv.Parcela_Nro")) {
				ps.setLong(1, id);
				ps.executeUpdate();
			}
			try (PreparedStatement ps = c.prepareStatement("UPDATE lotes SET processado = 1 WHERE id = ?")) {
				ps.setLong(1, id);
				ps.executeUpdate();
			}
			c.commit();
			return "1";
		}
	}

	String transfereFoto(String buffer, String nome, String banco, String pastaFoto) throws Exception {
		String b = banco.strip().toUpperCase(Locale.ROOT);
		if (!BANCOS.contains(b)) return semBanco(banco);
		String n = Path.of(nome.strip()).getFileName().toString(), p = Path.of(pastaFoto.strip()).getFileName().toString();
		if (n.isEmpty() || p.isEmpty() || n.startsWith(".") || p.startsWith(".")) return "Nome de arquivo inválido: " + nome;
		if (!n.contains(".")) n += ".jpg"; // the app sends the photo's name without its extension (fExtraitChemin 4)
		Path dir = Files.createDirectories(pasta.resolve("fotos").resolve(b).resolve(p));
		try (OutputStream out = Files.newOutputStream(dir.resolve(n))) {
			out.write(Base64.getMimeDecoder().decode(buffer.strip()));
		}
		return "1";
	}
}
