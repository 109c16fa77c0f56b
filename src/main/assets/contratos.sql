CREATE TABLE IF NOT EXISTS parametros (
	parametros_id INTEGER PRIMARY KEY,
	ipserver TEXT DEFAULT '',
	nomebancodados TEXT DEFAULT '',
	login TEXT DEFAULT '',
	senha TEXT DEFAULT '',
	supervisor_dias TEXT DEFAULT '',
	supervisor INTEGER DEFAULT 0,
	id_fucnionario INTEGER DEFAULT 0,
	id_lote INTEGER DEFAULT 0,
	processado INTEGER DEFAULT 0
);
CREATE TABLE IF NOT EXISTS funcionarios_sd (
	FuncionariosID INTEGER PRIMARY KEY,
	Nome TEXT DEFAULT '',
	Login TEXT DEFAULT '',
	Senha TEXT DEFAULT '',
	Supervisor INTEGER DEFAULT 0
);
CREATE TABLE IF NOT EXISTS clientes_sd (
	ClientesID INTEGER PRIMARY KEY,
	Nome TEXT DEFAULT '',
	RG TEXT DEFAULT '',
	CPF TEXT DEFAULT '',
	CNPJ TEXT DEFAULT '',
	InscEstadual TEXT DEFAULT '',
	Endereco TEXT DEFAULT '',
	Nro TEXT DEFAULT '',
	Complemento TEXT DEFAULT '',
	BairrosID INTEGER DEFAULT 0,
	CidadesID INTEGER DEFAULT 0,
	UF TEXT DEFAULT '',
	CEP TEXT DEFAULT '',
	Telefone TEXT DEFAULT '',
	Celular01 TEXT DEFAULT '',
	Contato_Referencia TEXT DEFAULT '',
	Turno_Cob TEXT DEFAULT '',
	FuncionariosID INTEGER DEFAULT 0,
	Valor_Solicitado REAL DEFAULT 0,
	Qtde_Parcelas INTEGER DEFAULT 0,
	Valor_Parcela REAL DEFAULT 0,
	Data_Solicitacao TEXT DEFAULT '',
	Hora_Solicitacao TEXT DEFAULT '',
	Latitude TEXT DEFAULT '',
	Longitude TEXT DEFAULT '',
	Transmitido INTEGER DEFAULT 0
);
CREATE TABLE IF NOT EXISTS contratos_vencimentos_sd (
	IDContratos INTEGER NOT NULL,
	Parcela_Nro INTEGER NOT NULL,
	ClientesID INTEGER DEFAULT 0,
	Vencimento TEXT DEFAULT '',
	Valor REAL DEFAULT 0,
	Saldo_Aberto REAL DEFAULT 0,
	Quitado INTEGER DEFAULT 0,
	Valor_Recebido REAL DEFAULT 0,
	Data_Rec_Parc TEXT DEFAULT '',
	Hora_Rec_Parc TEXT DEFAULT '',
	Latitude_Parc TEXT DEFAULT '',
	Longitude_Parc TEXT DEFAULT '',
	FuncionariosID INTEGER DEFAULT 0,
	Processado INTEGER DEFAULT 0,
	Enviado INTEGER DEFAULT 0,
	Sincronizado INTEGER DEFAULT 0,
	Fechado INTEGER DEFAULT 0,
	NaoPg INTEGER DEFAULT 0,
	Erro INTEGER DEFAULT 0,
	Msg TEXT DEFAULT '',
	Sequencia INTEGER DEFAULT 0,
	Total_Vencidas REAL DEFAULT 0,
	PRIMARY KEY (IDContratos, Parcela_Nro)
);
CREATE TABLE IF NOT EXISTS clientes_cobrancas (
	ClientesID INTEGER PRIMARY KEY,
	Nome TEXT DEFAULT '',
	Telefone TEXT DEFAULT '',
	Celular TEXT DEFAULT '',
	Endereco_Nro TEXT DEFAULT '',
	Complemento TEXT DEFAULT '',
	Bairro TEXT DEFAULT '',
	Cidade TEXT DEFAULT '',
	Turno_Cob TEXT DEFAULT '',
	Sequencia INTEGER DEFAULT 0,
	Nro_Contratos INTEGER DEFAULT 0,
	Parc_Vencidas INTEGER DEFAULT 0,
	Total_Vencidas REAL DEFAULT 0,
	Processado INTEGER DEFAULT 0,
	Mostrar INTEGER DEFAULT 0,
	Erro INTEGER DEFAULT 0,
	Fechado INTEGER DEFAULT 0,
	NaoPg INTEGER DEFAULT 0,
	Enviado INTEGER DEFAULT 0,
	SINCRONIZADO INTEGER DEFAULT 0
);
CREATE TABLE IF NOT EXISTS bairros_sd (
	BairrosID INTEGER PRIMARY KEY,
	BairrosNome TEXT DEFAULT '',
	CidadesID INTEGER DEFAULT 0
);
CREATE TABLE IF NOT EXISTS cidades_sd (
	CidadesID INTEGER PRIMARY KEY,
	UF TEXT DEFAULT '',
	Cidade TEXT DEFAULT ''
);
